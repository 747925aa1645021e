package app.form.variable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Like DanaVariablesV3Item without the dependency fields, so a shown field never nests further.
 */
data class Show(
    @b_2("data_type")
    val dataType: String = "",
    @b_2("input_type")
    val inputType: String = "",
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
