/*
 * Reply to a send request: a bulk id plus per-message results, kept untyped as Any.
 */
package app.viber

import com.google.gson.annotations.SerializedName

data class ViberSMSResponse(
    @SerializedName("bulkId")
    val bulkId: String = "",
    @SerializedName("messages")
    val messages: List<Any> = emptyList()
)
