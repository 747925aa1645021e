/*
 * Generic reply envelope with the same error, status, code and message fields around a data
 * payload of type T, null by default.
 */
package dana

import com.google.gson.annotations.SerializedName

data class ResponseHeaderDana<T>(
    @SerializedName("error")
    var error: Boolean = false,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("message")
    var message: String? = null
)
