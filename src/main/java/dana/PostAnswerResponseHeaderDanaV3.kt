/*
 * Reads a reply envelope of error flag, status, code, message and data, where data stays a raw
 * nullable string.
 */
package dana

import com.google.gson.annotations.SerializedName

data class PostAnswerResponseHeaderDanaV3(
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: String? = "",
    @SerializedName("message")
    var message: String? = ""
)
