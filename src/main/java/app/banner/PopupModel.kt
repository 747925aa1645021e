/*
 * Holds popup settings that Gson parses; every field has a default, so a missing key keeps that
 * value.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class PopupModel(
    @SerializedName("popUpUrl")
    val popUpUrl: String? = "",
    @SerializedName("showPopUp")
    val showPopUp: Boolean = false,
    @SerializedName("popUpFrequency")
    val popUpFrequency: Int = 0,
    @SerializedName("route")
    val route: String? = ""
)
