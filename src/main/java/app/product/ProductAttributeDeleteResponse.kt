/*
 * The server's reply to an attribute delete.
 */
package app.product

import com.google.gson.annotations.SerializedName

/**
 * Because data is List<Any>, Gson fills it with untyped values such as maps and doubles.
 */
data class ProductAttributeDeleteResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val `data`: List<Any> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
