package app.product3

import com.google.gson.annotations.SerializedName as b_2

/**
 * order defaults to an Order built from its defaults, so it is never null.
 */
data class OrderDetailsModel(
    @b_2("code")
    val code: Int = 0,
    @b_2("message")
    val message: String = "",
    @b_2("order")
    val order: Order = Order()
)
