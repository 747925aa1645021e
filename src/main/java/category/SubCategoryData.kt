/*
 * Holds one subcategory record read by Gson; its categoryId uses the same JSON key as
 * CategoryData's.
 */
package category

import com.google.gson.annotations.SerializedName

/**
 * Name strings are nullable, so a JSON null stays null instead of the empty-string default.
 */
data class SubCategoryData(

    @field:SerializedName("categoryId")
    val categoryId: Int = 0,

    @field:SerializedName("isActive")
    val isActive: Boolean = false,

    @field:SerializedName("subCategoryId")
    val subCategoryId: Int = 0,

    @field:SerializedName("subCategoryNameBng")
    val subCategoryNameBng: String? = "",

    @field:SerializedName("subCategoryNameEng")
    val subCategoryNameEng: String? = ""
)
