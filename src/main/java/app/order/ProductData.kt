package app.order

import com.google.gson.annotations.SerializedName as b_2

/**
 * price is held as a String, not a number, so arithmetic on it needs parsing first. description is
 * typed Any and defaults to a plain Any(); featured and published are Ints defaulting to 0.
 */
data class ProductData(
    @b_2("additional_images")
    var additionalImages: List<String> = listOf(),
    @b_2("attributes")
    var attributes: List<String> = listOf(),
    @b_2("categories")
    var categories: List<String> = listOf(),
    @b_2("created_at")
    var createdAt: String = "",
    @b_2("description")
    var description: Any = Any(),
    @b_2("featured")
    var featured: Int = 0,
    @b_2("id")
    var id: Int = 0,
    @b_2("price")
    var price: String = "",
    @b_2("published")
    var published: Int = 0,
    @b_2("stock_status")
    var stockStatus: String = "",
    @b_2("stocks")
    var stocks: List<Any> = listOf(),
    @b_2("thumbnail_image")
    var thumbnailImage: String = "",
    @b_2("title")
    var title: String = "",
    @b_2("updated_at")
    var updatedAt: String = "",
    @b_2("variations")
    var variations: List<Any> = listOf()
)
