/*
 * Has the same fields and JSON keys as SubTrackingReturnName, and OrderTrackData declares its
 * property of this type as non-nullable with an empty default.
 */
package app.courier3

import com.google.gson.annotations.SerializedName

data class SubTrackingShipmentName(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("value")
    val value: String? = "",
    @SerializedName("hubAddress")
    val hubAddress: String? = "",
    @SerializedName("longitude")
    val longitude: String? = "",
    @SerializedName("latitude")
    val latitude: String? = "",
    @SerializedName("hubMobile")
    val hubMobile: String? = ""
)
