/*
 * Gson model of a division; unlike Area and District, it holds no parent id.
 */
package location

import com.google.gson.annotations.SerializedName

/**
 * Its timestamps stay as unparsed strings.
 */
data class Division(

    @field:SerializedName("created_at")
    val createdAt: String = "",

    @field:SerializedName("id")
    val id: Int = 0,

    @field:SerializedName("name")
    val name: String = "",

    @field:SerializedName("updated_at")
    val updatedAt: String = ""
)
