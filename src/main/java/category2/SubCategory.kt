/*
 * Holds one subcategory entry read from the sub_category array of a category record.
 */
package category2

import com.google.gson.annotations.SerializedName

/**
 * categoryId carries the parent category's id as an Int, while userId and the timestamps stay
 * strings. Absent keys keep their empty or zero defaults.
 */
data class SubCategory(
    @SerializedName("bn_name")
    var bnName: String = "",
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("slug")
    var slug: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("user_id")
    var userId: String = ""
)
