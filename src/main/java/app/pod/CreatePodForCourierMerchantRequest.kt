package app.pod

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is private, so nothing outside reads values back; they go in only through the
 * constructor.
 */
data class CreatePodForCourierMerchantRequest(
    @b_2("areaId")
    private val areaId: Int,
    @b_2("thanaId")
    private val thanaId: Int,
    @b_2("districtId")
    private val districtId: Int,
    @b_2("courierOrderId")
    private val courierOrderId: String,
    @b_2("deliveryRangeId")
    private val deliveryRangeId: Int,
    @b_2("serviceType")
    private val serviceType: String,
)
