package rider

import com.google.gson.annotations.SerializedName as b_2

/**
 * Coordinates are nullable strings defaulting to "0.0", not numbers.
 */
data class RiderInfo(
    @b_2("id")
    val id: Int = 0,
    @b_2("name")
    val name: String? = "",
    @b_2("mobile")
    val mobile: String? = "",
    @b_2("latitude")
    val latitude: String? = "0.0",
    @b_2("longitude")
    val longitude: String? = "0.0",
    @b_2("courierOrderIds")
    val courierOrderIds: List<String>? = listOf()
) {

}
