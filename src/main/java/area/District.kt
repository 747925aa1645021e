/*
 * Maps a district with its nested areas list, which stays empty when absent. The district points
 * to its division by id.
 */
package area

import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("areas") val areas: List<Area> = emptyList(),
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("division_id") val divisionId: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("updated_at") val updatedAt: String = ""
)
