/*
 * Gson request body that wraps a list of Message entries under "messages".
 */
package app.soldavia

import com.google.gson.annotations.SerializedName

data class SoldaViaAudiRequestBody(
    @SerializedName("messages")
    val messages: List<Message> = listOf()
)
