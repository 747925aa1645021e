/*
 * Gson model of a district with its own id and a divisionId; snake_case JSON keys map to camelCase
 * properties.
 */
package location

import com.google.gson.annotations.SerializedName

/**
 * When keys are missing, the ids stay 0 and the strings stay empty.
 */
data class District(

    @field:SerializedName("created_at")
    val createdAt: String = "",

    @field:SerializedName("division_id")
    val divisionId: Int = 0,

    @field:SerializedName("id")
    val id: Int = 0,

    @field:SerializedName("name")
    val name: String = "",

    @field:SerializedName("updated_at")
    val updatedAt: String = ""
)
