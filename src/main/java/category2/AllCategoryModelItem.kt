package category2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so a no-argument constructor exists. createdAt and updatedAt are
 * typed Any with a fresh Any() default, unlike SubCategory's String timestamps.
 */
data class AllCategoryModelItem(
    @b_2("banner")
    var banner: String = "",
    @b_2("bn_name")
    var bnName: String = "",
    @b_2("commision_rate")
    var commisionRate: Int = 0,
    @b_2("created_at")
    var createdAt: Any = Any(),
    @b_2("digital")
    var digital: Int = 0,
    @b_2("featured")
    var featured: Int = 0,
    @b_2("icon")
    var icon: String = "",
    @b_2("id")
    var id: Int = 0,
    @b_2("meta_description")
    var metaDescription: String = "",
    @b_2("meta_title")
    var metaTitle: String = "",
    @b_2("name")
    var name: String = "",
    @b_2("shop_types")
    var shopTypes: String = "",
    @b_2("slug")
    var slug: String = "",
    @b_2("sub_category")
    var subCategory: List<SubCategory> = listOf(),
    @b_2("top")
    var top: Int = 0,
    @b_2("updated_at")
    var updatedAt: Any = Any()
)
