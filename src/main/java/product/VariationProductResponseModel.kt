/*
 * Has the same fields as VariationProductModel, but its attributes are ProductAttributeResponse
 * entries that also carry a title, and stock_status is read as an Int.
 */
package product

import com.google.gson.annotations.SerializedName
import app.stock2.Stock

/**
 * Because stockStatus is an Int, a JSON true or false under stock_status fails to parse, and a
 * fractional price fails the same way. A missing key leaves stockStatus at 0.
 */
data class VariationProductResponseModel(

        @field:SerializedName("id")
        var id: String? = null,

        @field:SerializedName("title")
        var title: String = "",

        @field:SerializedName("description")
        var description: String = "",

        @field:SerializedName("price")
        var price: Int = 0,

        @field:SerializedName("images")
        var images: List<String> =  listOf(),

        @field:SerializedName("attributes")
        var attributes: List<ProductAttributeResponse> = listOf(),

        @field:SerializedName("stocks")
        var stocks: List<Stock> = listOf(),

        @field:SerializedName("stock_status")
        var stockStatus: Int = 0
)
