package app.order3

import com.google.gson.annotations.SerializedName as b_2

/**
 * success defaults to false, so a no-argument instance reports failure.
 */
data class OrderUpdateResponse(
    @b_2("code")
    val code: Int = 0,
    @b_2("data")
    val `data`: Data = Data(),
    @b_2("message")
    val message: String = "",
    @b_2("success")
    val success: Boolean = false
)
