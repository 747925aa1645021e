/*
 * Holds the recipient's phone number under the key "phoneNumber", empty by default.
 */
package app.viber

import com.google.gson.annotations.SerializedName

data class To(
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
)
