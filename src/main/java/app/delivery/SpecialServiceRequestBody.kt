/*
 * Holds the merchant, location and weight range ids plus a service active type for Gson. Each
 * property has a default, so unset ids go out as 0 and the type as an empty string.
 */
package app.delivery

import com.google.gson.annotations.SerializedName

data class SpecialServiceRequestBody(
    @SerializedName("merchantId")
    val merchantId: Int = 0,

    @SerializedName("districtId")
    val districtId: Int = 0,

    @SerializedName("thanaId")
    val thanaId: Int = 0,

    @SerializedName("areaId")
    val areaId: Int = 0,

    @SerializedName("weightRangeId")
    val weightRangeId: Int = 0,

    @SerializedName("merchantServiceActiveType")
    val merchantServiceActiveType: String = ""
)
