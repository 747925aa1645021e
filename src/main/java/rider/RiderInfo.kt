/*
 * Holds a rider's id, name, mobile, coordinates and courier order ids. Coordinates are strings
 * defaulting to "0.0", and every field except id is nullable.
 */
package rider

import com.google.gson.annotations.SerializedName

data class RiderInfo(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("latitude")
    val latitude: String? = "0.0",
    @SerializedName("longitude")
    val longitude: String? = "0.0",
    @SerializedName("courierOrderIds")
    val courierOrderIds: List<String>? = listOf()
) {

}
