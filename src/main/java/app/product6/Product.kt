/*
 * Product record parsed by Gson, with lists of Stock and VariationProductResponseModel nested in
 * it; timestamps and additional images are private, so only the other fields can be reached from
 * Kotlin.
 */
package app.product6

import app.stock.Stock
import com.google.gson.annotations.SerializedName
import product.VariationProductResponseModel

/**
 * Flags such as featured, published and stockStatus arrive as Int, not Boolean. Every field has a
 * default, so a key absent from the JSON leaves price at 0 and stocks as an empty list.
 */
data class Product(
    @SerializedName("additional_images")
    private var additionalImages: List<String> = listOf(),
    @SerializedName("attributes")
    var attributes: List<Int> = listOf(),
    @SerializedName("categories")
    var categories: List<String> = listOf(),
    @SerializedName("created_at")
    private var createdAt: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("featured")
    var featured: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("published")
    var published: Int = 0,
    @SerializedName("stock_status")
    var stockStatus: Int = 0,
    @SerializedName("stocks")
    var stocks: List<Stock> = listOf(),
    @SerializedName("thumbnail_image")
    var thumbnailImage: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("updated_at")
    private var updatedAt: String = "",
    @SerializedName("variations")
    var variations: List<VariationProductResponseModel> = listOf()
)
