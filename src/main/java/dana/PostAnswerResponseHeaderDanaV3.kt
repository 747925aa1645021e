package dana

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike ResponseHeaderDana, data is a plain nullable string, not a type parameter.
 */
data class PostAnswerResponseHeaderDanaV3(
    @b_2("error")
    var error: Boolean = false,
    @b_2("status")
    var status: Int = 0,
    @b_2("code")
    var code: Int = 0,
    @b_2("data")
    var data: String? = "",
    @b_2("message")
    var message: String? = ""
)
