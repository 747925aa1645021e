package app.categorylist

import category.ProductCategory
import com.google.gson.annotations.SerializedName

/** The GarnoBex category list. */
data class CategoryList(
    @SerializedName("data")
    var data: Data = Data()
) {
    /** The categories found. */
    data class Data(
        @SerializedName("data")
        var data: List<Any> = emptyList(),
        @SerializedName("categories")
        var categories: List<ProductCategory> = emptyList()
    )
}
