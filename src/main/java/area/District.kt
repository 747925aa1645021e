package area

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each district carries its own areas list, which is empty by default.
 */
data class District(
    @b_2("areas") val areas: List<Area> = emptyList(),
    @b_2("created_at") val createdAt: String = "",
    @b_2("division_id") val divisionId: Int = 0,
    @b_2("id") val id: Int = 0,
    @b_2("name") val name: String = "",
    @b_2("updated_at") val updatedAt: String = ""
)
