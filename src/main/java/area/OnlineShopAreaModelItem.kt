package area

import com.google.gson.annotations.SerializedName as b_2

/**
 * This is the outer level of the nesting: each item holds districts, and each district holds
 * areas.
 */
data class OnlineShopAreaModelItem(
    @b_2("created_at") val createdAt: String = "",
    @b_2("districts") val districts: List<District> = emptyList(),
    @b_2("id") val id: Int = 0,
    @b_2("name") val name: String = "",
    @b_2("updated_at") val updatedAt: String = ""
)
