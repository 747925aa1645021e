/*
 * Top-level reply with a status code, message and success flag beside data, whose orderProducts
 * list holds each OrderProduct.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class OrderProductResponse(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: OrderProductData = OrderProductData(),
    @SerializedName("message")
    var message: String = "",
    @SerializedName("success")
    var success: Boolean = false
)
