/*
 * Gson entry for one audio message: file URL, sender and recipients, all empty by default.
 */
package app.soldavia

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("audioFileUrl")
    val audioFileUrl: String = "",
    @SerializedName("from")
    val from: String = "",
    @SerializedName("to")
    val to: List<String> = listOf()
)
