/*
 * Pairs a weight number with its courier delivery charge, both as whole integers.
 */
package delivery

import com.google.gson.annotations.SerializedName

data class WeightPrice(
    @SerializedName("courierDeliveryCharge")
    val courierDeliveryCharge: Int = 0,
    @SerializedName("weightNumber")
    val weightNumber: Int = 0,
)
