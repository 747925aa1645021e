/*
 * Gson response for a created POD, carrying the courier id and name, the order id, an isOwnTiger
 * flag and the POD number.
 */
package app.pod

import com.google.gson.annotations.SerializedName

data class CreatePodForCourierMerchantResponse(
    @SerializedName("courierId")
    val courierId: Int = 0,
    @SerializedName("courierName")
    val courierName: String,
    @SerializedName("courierOrderId")
    private val courierOrderId: String,
    @SerializedName("isOwnTiger")
    val isOwnTiger: Boolean = false,
    @SerializedName("podNumber")
    val podNumber: String,
)
