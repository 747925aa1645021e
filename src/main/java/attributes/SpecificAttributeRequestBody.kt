package attributes

import com.google.gson.annotations.SerializedName as b_2

/**
 * Attribute ids as Ints; the list defaults to empty.
 */
data class SpecificAttributeRequestBody(
    @b_2("attributes")
    val attributes: List<Int> = listOf()
)
