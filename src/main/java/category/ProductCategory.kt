package category

import com.google.gson.annotations.SerializedName

/** One GarnoBex product category: its name, text and image, and whether it is published (1) and featured (1). */
data class ProductCategory(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("image_url")
    val imageUrl: String? = "",
    @SerializedName("published")
    val published: Int = 0,
    @SerializedName("featured")
    val featured: Int = 0
)
