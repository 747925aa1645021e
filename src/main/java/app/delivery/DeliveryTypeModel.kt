/*
 * Pairs one delivery type name with its list of day and charge entries, as read from JSON.
 */
package app.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryTypeModel(
    @SerializedName("deliveryType")
    val deliveryType: String,
    @SerializedName("deliveryDayChargeModel")
    val deliveryDayChargeModel: List<DeliveryDayChargeModel>
)
