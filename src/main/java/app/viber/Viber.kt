/*
 * Holds the message body under the JSON key "text", empty by default.
 */
package app.viber

import com.google.gson.annotations.SerializedName

data class Viber(
    @SerializedName("text")
    val text: String = ""
)
