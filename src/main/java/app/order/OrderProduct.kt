package app.order

import com.google.gson.annotations.SerializedName as b_2

/**
 * Numbers default to zero and strings to empty; variationId is typed Any and defaults to a plain
 * Any() instance, not null.
 */
data class OrderProduct(
    @b_2("amount")
    var amount: Int = 0,
    @b_2("created_at")
    var createdAt: String = "",
    @b_2("id")
    var id: Int = 0,
    @b_2("product_data")
    var productData: ProductData = ProductData(),
    @b_2("product_id")
    var productId: Int = 0,
    @b_2("quantity")
    var quantity: Int = 0,
    @b_2("rate")
    var rate: Int = 0,
    @b_2("updated_at")
    var updatedAt: String = "",
    @b_2("variation_id")
    var variationId: Any = Any()
)
