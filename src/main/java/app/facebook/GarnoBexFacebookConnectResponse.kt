/*
 * Maps a JSON reply whose nested data object carries the redirect URL, beside code, message and
 * success.
 */
package app.facebook

import com.google.gson.annotations.SerializedName

data class GarnoBexFacebookConnectResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("data") val data: Data = Data(),
    @SerializedName("message") val message: String = "",
    @SerializedName("success") val success: Boolean = false
)
