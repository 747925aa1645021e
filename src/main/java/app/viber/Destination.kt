/*
 * Names one message recipient, nesting the phone number under the JSON key "to".
 */
package app.viber

import com.google.gson.annotations.SerializedName

data class Destination(
    @SerializedName("to")
    val to: To = To()
)
