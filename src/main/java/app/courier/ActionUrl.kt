/*
 * Gson model pairing a button label with a URL; both default to null.
 */
package app.courier

import com.google.gson.annotations.SerializedName

data class ActionUrl(
    @SerializedName("buttonName")
    val buttonName: String? = null,
    @SerializedName("url")
    val url: String? = null
)
