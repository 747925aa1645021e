package dana

import com.google.gson.annotations.SerializedName

/**
 * data defaults to null, so callers must check it before use.
 */
data class ResponseDana<T>(
    @SerializedName("response")
    var data: T? = null
) {
    /** The payload, under the name its readers use. */
    val response: T? get() = data

    /** The payload, under the name the loan history reads. */
    val result: T? get() = data
}
