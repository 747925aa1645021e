/*
 * Holds one category record as Gson reads it from JSON, with its subcategories nested as a list of
 * SubCategory objects. Each @SerializedName maps a snake_case JSON key onto a camelCase Kotlin
 * property.
 */
package category2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson can then
 * build the object and any key absent from the JSON keeps its default. The createdAt and updatedAt
 * fields are typed Any, so Gson fills them with whatever JSON value arrives, such as a string,
 * number, map or null.
 */
data class AllCategoryModelItem(
    @SerializedName("banner")
    var banner: String = "",
    @SerializedName("bn_name")
    var bnName: String = "",
    @SerializedName("commision_rate")
    var commisionRate: Int = 0,
    @SerializedName("created_at")
    var createdAt: Any = Any(),
    @SerializedName("digital")
    var digital: Int = 0,
    @SerializedName("featured")
    var featured: Int = 0,
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("meta_description")
    var metaDescription: String = "",
    @SerializedName("meta_title")
    var metaTitle: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("shop_types")
    var shopTypes: String = "",
    @SerializedName("slug")
    var slug: String = "",
    @SerializedName("sub_category")
    var subCategory: List<SubCategory> = listOf(),
    @SerializedName("top")
    var top: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: Any = Any()
)
