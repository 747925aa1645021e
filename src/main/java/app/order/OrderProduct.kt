/*
 * Maps one order line from snake_case JSON keys to camelCase properties and nests that line's
 * product details as a ProductData.
 */
package app.order

import com.google.gson.annotations.SerializedName

/**
 * variationId is typed Any, so Gson fills it with whatever JSON value arrives, such as a Double
 * for 3 or a String for text.
 */
data class OrderProduct(
    @SerializedName("amount")
    var amount: Int = 0,
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("product_data")
    var productData: ProductData = ProductData(),
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("rate")
    var rate: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("variation_id")
    var variationId: Any = Any()
)
