/*
 * Serializes to a JSON body whose callback_url falls back to a fixed default.
 */
package app.facebook

import com.google.gson.annotations.SerializedName

data class GarnoBexFacebookConnectRequestBody(
    @SerializedName("callback_url") val callbackUrl: String = "https://courier.example/privacypolicy.html"
)
