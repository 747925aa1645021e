/*
 * Holds one page of attributes plus the server's flag for further pages, defaulting to empty and
 * false.
 */
package attributes

import com.google.gson.annotations.SerializedName

data class AttributeResponseData(
    @SerializedName("attributes")
    val attributes: List<Attribute> = listOf(),
    @SerializedName("has_more_pages")
    val hasMorePages: Boolean = false
)
