package category2

import com.google.gson.annotations.SerializedName as b_2

/**
 * All properties default to empty or zero. userId is held as a String, while categoryId and id are
 * Int.
 */
data class SubCategory(
    @b_2("bn_name")
    var bnName: String = "",
    @b_2("category_id")
    var categoryId: Int = 0,
    @b_2("created_at")
    var createdAt: String = "",
    @b_2("icon")
    var icon: String = "",
    @b_2("id")
    var id: Int = 0,
    @b_2("name")
    var name: String = "",
    @b_2("slug")
    var slug: String = "",
    @b_2("updated_at")
    var updatedAt: String = "",
    @b_2("user_id")
    var userId: String = ""
)
