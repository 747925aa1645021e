package app.categorylist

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
        var categories: List<Any> = emptyList()
    )
}
