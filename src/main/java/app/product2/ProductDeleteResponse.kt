/*
 * Reply to a product delete, where a missing success key reads as false and a missing data key as
 * an empty list.
 */
package app.product2

import com.google.gson.annotations.SerializedName

data class ProductDeleteResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: List<String> = listOf(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
