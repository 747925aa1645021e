/*
 * Gson response with a bulkId and an untyped messages list, both empty by default.
 */
package app.soldavia

import com.google.gson.annotations.SerializedName

data class SoldaViaAudioResponse(
    @SerializedName("bulkId")
    val bulkId: String = "",
    @SerializedName("messages")
    val messages: List<Any> = listOf()
)
