/*
 * Gson request body for a click-log entry whose data is invoice details, tagged with source and
 * type.
 */
package clicklog

import com.google.gson.annotations.SerializedName

data class ClickLogReqBodyInvoice(
    @SerializedName("data")
    val requestData: ReqInvoiceData = ReqInvoiceData(),
    @SerializedName("source")
    val source: String = "",
    @SerializedName("type")
    val type: String = ""
)
