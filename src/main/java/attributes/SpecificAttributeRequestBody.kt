package attributes

import oo.b_2

/**
 * Attribute ids as Ints; the list defaults to empty.
 */
data class SpecificAttributeRequestBody(
    @b_2("attributes")
    val attributes: List<Int> = listOf()
)
