/*
 * Gson model of a click-log record returned by the server, holding the stored data together with
 * request metadata.
 */
package clicklog

import com.google.gson.annotations.SerializedName

/**
 * referrerUrl is typed Any, so Gson fills it with whatever JSON shape arrives; its default is a
 * plain Any instance, not a string.
 */
data class ClickLogResponse(
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("data")
    val responseData: ResponseData = ResponseData(),
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("referrer_url")
    val referrerUrl: Any = Any(),
    @SerializedName("source")
    val source: String = "",
    @SerializedName("source_ip")
    val sourceIp: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("user_agent")
    val userAgent: String = ""
)
