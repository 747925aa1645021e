/*
 * Field definition nested under a Dependency's show list.
 */
package app.form.variable

import com.google.gson.annotations.SerializedName

/**
 * Same keys as DanaVariablesV3Item minus dependency and is_dependent, so nesting stops at this
 * level.
 */
data class Show(
    @SerializedName("data_type")
    val dataType: String = "",
    @SerializedName("input_type")
    val inputType: String = "",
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
