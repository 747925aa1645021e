/*
 * Gson model for one courier location, with its id, courier and location names, and an active flag
 * defaulting to false.
 */
package app.cod2

import com.google.gson.annotations.SerializedName

data class SaCounterModel(
    @SerializedName("courierLocationId")
    val courierLocationId: Int = 0,
    @SerializedName("courierName")
    val courierName: String = "",
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("locationName")
    val locationName: String = ""
)
