/*
 * Holds one attribute parsed by Gson from snake_case JSON keys; enabled arrives as a number, and
 * values is a list of strings.
 */
package attributes

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("enabled")
    val enabled: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("values")
    val values: List<String>
)
