/*
 * Wraps an attribute fetch reply; since every field has a default, Kotlin also generates a
 * no-argument constructor.
 */
package attributes

import com.google.gson.annotations.SerializedName

data class FetchAttributeResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: AttributeResponseData = AttributeResponseData(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
