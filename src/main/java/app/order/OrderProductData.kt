/*
 * Wraps the order_products array; when the key is missing it stays an empty list.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class OrderProductData(
    @SerializedName("order_products")
    var orderProducts: List<OrderProduct> = listOf()
)
