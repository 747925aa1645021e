package app.pod

import com.google.gson.annotations.SerializedName as b_2

/**
 * The constructor needs courierName, courierOrderId and podNumber; courierId falls back to 0 and
 * isOwnTiger to false.
 */
data class CreatePodForCourierMerchantResponse(
    @b_2("courierId")
    val courierId: Int = 0,
    @b_2("courierName")
    val courierName: String,
    @b_2("courierOrderId")
    private val courierOrderId: String,
    @b_2("isOwnTiger")
    val isOwnTiger: Boolean = false,
    @b_2("podNumber")
    val podNumber: String,
)
