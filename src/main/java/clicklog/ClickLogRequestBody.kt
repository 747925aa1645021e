/*
 * Gson request body for a click-log entry that carries a businessSpreadMenu value plus source and
 * type.
 */
package clicklog

import com.google.gson.annotations.SerializedName

data class ClickLogRequestBody(
    @SerializedName("data")
    val requestData: RequestData = RequestData(""),
    @SerializedName("source")
    val source: String = "",
    @SerializedName("type")
    val type: String = ""
)
