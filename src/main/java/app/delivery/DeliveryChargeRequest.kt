/*
 * Carries the district, thana, area and order type ids and two service strings, each serialized by
 * Gson under the key named in its annotation. All six are required constructor arguments.
 */
package app.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryChargeRequest(
    @SerializedName("districtId")
    val districtId: Int,
    @SerializedName("thanaId")
    val thanaId: Int,
    @SerializedName("areaId")
    val areaId: Int,
    @SerializedName("orderTypeId")
    val orderTypeId: Int,
    @SerializedName("serviceType")
    val serviceType: String,
    @SerializedName("merchantServiceActiveType")
    val merchantServiceActiveType: String
)
