/*
 * Gson fills one product variation from lowercase and snake_case keys: an id, title, description,
 * integer price, image strings, ProductAttribute entries and app.stock2.Stock entries. The lists
 * default to empty and only id defaults to null. stock_status is read here as a JSON boolean.
 */
package product

import com.google.gson.annotations.SerializedName
import app.stock2.Stock

data class VariationProductModel(

    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("title")
    var title: String = "",

    @field:SerializedName("description")
    var description: String = "",

    @field:SerializedName("price")
    var price: Int = 0,

    @field:SerializedName("images")
    var images: List<String> = listOf(),

    @field:SerializedName("attributes")
    var attributes: List<ProductAttribute> = listOf(),

    @field:SerializedName("stocks")
    var stocks: List<Stock> = listOf(),

    @field:SerializedName("stock_status")
    var stockStatus: Boolean = false
)
