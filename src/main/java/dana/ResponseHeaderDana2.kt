package dana

import com.google.gson.annotations.SerializedName as b_2

/**
 * No defaults, and data is Any, so callers must cast it themselves.
 */
data class ResponseHeaderDana2(
    @b_2("error")
    var error: Boolean,
    @b_2("status")
    var status: Int,
    @b_2("code")
    var code: Int,
    @b_2("data")
    var data: Any,
    @b_2("message")
    var message: String?
)
