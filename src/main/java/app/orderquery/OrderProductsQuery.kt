package app.orderquery

import com.google.gson.annotations.SerializedName

/** Query of a GarnoBex order's products, by order id. */
data class OrderProductsQuery(
    @SerializedName("orderId")
    var orderId: Int = 0
)
