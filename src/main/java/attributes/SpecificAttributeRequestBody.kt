/*
 * Serializes to a JSON object whose attributes key holds a list of integers, empty by default.
 */
package attributes

import com.google.gson.annotations.SerializedName

data class SpecificAttributeRequestBody(
    @SerializedName("attributes")
    val attributes: List<Int> = listOf()
)
