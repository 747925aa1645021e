package attributes

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is non-null with no default, so each value must be supplied.
 */
data class Attribute(
    @b_2("created_at")
    val createdAt: String,
    @b_2("enabled")
    val enabled: Int,
    @b_2("id")
    val id: Int,
    @b_2("title")
    val title: String,
    @b_2("updated_at")
    val updatedAt: String,
    @b_2("values")
    val values: List<String>
)
