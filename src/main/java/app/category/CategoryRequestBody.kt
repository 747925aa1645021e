package app.category

import com.google.gson.annotations.SerializedName

/** Request body that fetches GarnoBex categories by id. */
data class CategoryRequestBody(
    @SerializedName("categoryIds")
    var categoryIds: List<Int> = emptyList()
)
