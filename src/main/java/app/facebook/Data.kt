/*
 * Holds the redirect URL read from a JSON payload's redirect_url key.
 */
package app.facebook

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("redirect_url") val redirectUrl: String = ""
)
