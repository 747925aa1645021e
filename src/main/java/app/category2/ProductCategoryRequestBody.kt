package app.category2

import com.google.gson.annotations.SerializedName

/** Request body of a new GarnoBex product category: what the category form sends (featured and published 1 when on). */
data class ProductCategoryRequestBody(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("featured")
    val featured: Int = 0,
    @SerializedName("published")
    val published: Int = 0
)
