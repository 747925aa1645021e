/*
 * Same envelope with data typed as Any and no defaults, so building one needs every field.
 */
package dana

import com.google.gson.annotations.SerializedName

data class ResponseHeaderDana2(
    @SerializedName("error")
    var error: Boolean,
    @SerializedName("status")
    var status: Int,
    @SerializedName("code")
    var code: Int,
    @SerializedName("data")
    var data: Any,
    @SerializedName("message")
    var message: String?
)
