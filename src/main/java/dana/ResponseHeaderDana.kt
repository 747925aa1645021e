package dana

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default; data and message stay null until assigned.
 */
data class ResponseHeaderDana<T>(
    @b_2("error")
    var error: Boolean = false,
    @b_2("status")
    var status: Int = 0,
    @b_2("code")
    var code: Int = 0,
    @b_2("data")
    var data: T? = null,
    @b_2("message")
    var message: String? = null
)
