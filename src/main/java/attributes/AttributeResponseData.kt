package attributes

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default: an empty list and no further pages.
 */
data class AttributeResponseData(
    @b_2("attributes")
    val attributes: List<Attribute> = listOf(),
    @b_2("has_more_pages")
    val hasMorePages: Boolean = false
)
