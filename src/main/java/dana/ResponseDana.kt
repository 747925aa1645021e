package dana

import com.google.gson.annotations.SerializedName as b_2

/**
 * data defaults to null, so callers must check it before use.
 */
data class ResponseDana<T>(
    @b_2("response")
    var data: T? = null
) {
    /** The payload, under the name its readers use. */
    val response: T? get() = data

    /** The payload, under the name the loan history reads. */
    val result: T? get() = data
}
