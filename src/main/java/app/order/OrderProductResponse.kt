package app.order

import com.google.gson.annotations.SerializedName as b_2

/**
 * A no-argument instance reports success as false, code 0, an empty message and empty data.
 */
data class OrderProductResponse(
    @b_2("code")
    var code: Int = 0,
    @b_2("data")
    var data: OrderProductData = OrderProductData(),
    @b_2("message")
    var message: String = "",
    @b_2("success")
    var success: Boolean = false
)
