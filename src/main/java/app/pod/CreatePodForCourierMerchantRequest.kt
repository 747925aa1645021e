/*
 * Gson request body for creating a POD for a courier merchant's order, sent under the JSON keys
 * given.
 */
package app.pod

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the private fields by reflection, so they are still serialized.
 */
data class CreatePodForCourierMerchantRequest(
    @SerializedName("areaId")
    private val areaId: Int,
    @SerializedName("thanaId")
    private val thanaId: Int,
    @SerializedName("districtId")
    private val districtId: Int,
    @SerializedName("courierOrderId")
    private val courierOrderId: String,
    @SerializedName("deliveryRangeId")
    private val deliveryRangeId: Int,
    @SerializedName("serviceType")
    private val serviceType: String,
)
