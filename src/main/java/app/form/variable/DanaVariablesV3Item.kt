/*
 * Holds one form variable parsed from JSON, plus dependency entries whose show lists nest further
 * field definitions.
 */
package app.form.variable

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep these defaults; isDependent is kept as a String while required is a Boolean.
 */
data class DanaVariablesV3Item(
    @SerializedName("data_type")
    val dataType: String = "",
    @SerializedName("dependency")
    val dependency: List<Dependency> = listOf(),
    @SerializedName("input_type")
    val inputType: String = "",
    @SerializedName("is_dependent")
    val isDependent: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("placeholder")
    val placeholder: String = "",
    @SerializedName("required")
    val required: Boolean = false,
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("values")
    val values: List<String> = listOf()
)
