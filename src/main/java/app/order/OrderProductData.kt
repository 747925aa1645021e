package app.order

import com.google.gson.annotations.SerializedName as b_2

/**
 * The list defaults to empty, so a no-argument instance holds no products.
 */
data class OrderProductData(
    @b_2("order_products")
    var orderProducts: List<OrderProduct> = listOf()
)
