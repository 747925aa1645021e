package shop.product

import app.stock2.Stock
import com.google.gson.annotations.SerializedName

/** Request body that creates (id null) or updates a GarnoBex product. */
data class ProductRequestBody(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("selectedIndexes")
    var selectedIndexes: List<Int> = emptyList(),
    @SerializedName("categoryIds")
    var categoryIds: List<String> = emptyList(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("featured")
    var featured: Boolean = false,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("published")
    var published: Boolean = false,
    @SerializedName("stockEnabled")
    var stockEnabled: Boolean = false,
    @SerializedName("stocks")
    var stocks: List<Stock> = emptyList(),
    @SerializedName("imageUrl")
    var imageUrl: String = "",
    @SerializedName("details")
    var details: String = "",
    @SerializedName("variations")
    var variations: List<Any> = emptyList()
)
