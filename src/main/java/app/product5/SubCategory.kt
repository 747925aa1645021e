/*
 * Gson model of one subcategory record, mapping snake_case JSON keys such as bn_name and
 * category_id to camelCase properties.
 */
package app.product5

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin gives the class a no-arg constructor and keys missing
 * from the JSON keep "" or 0; userId is a String while categoryId and id are Int.
 */
data class SubCategory(
    @SerializedName("bn_name")
    val bnName: String="",
    @SerializedName("category_id")
    val categoryId: Int=0,
    @SerializedName("created_at")
    val createdAt: String="",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("id")
    val id: Int=0,
    @SerializedName("name")
    val name: String="",
    @SerializedName("slug")
    val slug: String="",
    @SerializedName("updated_at")
    val updatedAt: String="",
    @SerializedName("user_id")
    val userId: String="",
)
