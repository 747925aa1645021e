package app.category2

import com.google.gson.annotations.SerializedName

/** Response of saving a GarnoBex product category: its status, the new category's id and the page of categories it now holds. */
data class ProductCategoryResponse(
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("data")
    var data: Data = Data()
) {
    /** One page of categories and how many there are in all. */
    data class Data(
        @SerializedName("items")
        var items: List<Any>? = null,
        @SerializedName("totalCount")
        var totalCount: Int = 0,
        @SerializedName("categoryId")
        var categoryId: Int? = null
    )
}
