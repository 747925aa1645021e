package app.form.variable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so it can be constructed with no arguments. isDependent is text,
 * not a Boolean.
 */
data class DanaVariablesV3Item(
    @b_2("data_type")
    val dataType: String = "",
    @b_2("dependency")
    val dependency: List<Dependency> = listOf(),
    @b_2("input_type")
    val inputType: String = "",
    @b_2("is_dependent")
    val isDependent: String = "",
    @b_2("name")
    val name: String = "",
    @b_2("placeholder")
    val placeholder: String = "",
    @b_2("required")
    val required: Boolean = false,
    @b_2("slug")
    val slug: String = "",
    @b_2("values")
    val values: List<String> = listOf()
)
