/*
 * Holds one category record read by Gson, with each field bound to its JSON key through
 * @SerializedName.
 */
package category

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these values.
 */
data class CategoryData(

    @field:SerializedName("categoryId")
    val categoryId: Int = 0,

    @field:SerializedName("categoryNameBng")
    val categoryNameBng: String? = "",

    @field:SerializedName("categoryNameEng")
    val categoryNameEng: String? = "",

    @field:SerializedName("isActive")
    val isActive: Boolean = false
)
