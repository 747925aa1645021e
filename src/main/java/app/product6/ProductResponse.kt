/*
 * Envelope for a product reply; only data is public, and it falls back to an empty page when its
 * key is missing.
 */
package app.product6

import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("code")
    private var code: Int = 0,
    @SerializedName("data")
    var data: Data = Data(),
    @SerializedName("message")
    private var message: String = "",
    @SerializedName("success")
    private var success: Boolean = false
)
