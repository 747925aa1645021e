package attributes

import com.google.gson.annotations.SerializedName as b_2

/**
 * All defaults, so success stays false unless set explicitly.
 */
data class FetchAttributeResponse(
    @b_2("code")
    val code: Int = 0,
    @b_2("data")
    val data: AttributeResponseData = AttributeResponseData(),
    @b_2("message")
    val message: String = "",
    @b_2("success")
    val success: Boolean = false
)
