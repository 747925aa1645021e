/*
 * Describes the product nested inside an OrderProduct, mapping snake_case keys such as
 * stock_status and thumbnail_image to camelCase properties. Every list defaults to empty and every
 * string to empty text.
 */
package app.order

import com.google.gson.annotations.SerializedName

/**
 * price arrives as text, not a number, and featured and published are integers rather than
 * booleans; description, stocks and variations accept any JSON shape.
 */
data class ProductData(
    @SerializedName("additional_images")
    var additionalImages: List<String> = listOf(),
    @SerializedName("attributes")
    var attributes: List<String> = listOf(),
    @SerializedName("categories")
    var categories: List<String> = listOf(),
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("description")
    var description: Any = Any(),
    @SerializedName("featured")
    var featured: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("price")
    var price: String = "",
    @SerializedName("published")
    var published: Int = 0,
    @SerializedName("stock_status")
    var stockStatus: String = "",
    @SerializedName("stocks")
    var stocks: List<Any> = listOf(),
    @SerializedName("thumbnail_image")
    var thumbnailImage: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("variations")
    var variations: List<Any> = listOf()
)
