package app.form.variable

import com.google.gson.annotations.SerializedName

/** One input of the Dana dynamic form: its slug, kind, placeholder and choices. */
data class DanaVariableItem(
    @SerializedName("slug")
    var slug: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("inputType")
    var inputType: String = "",
    @SerializedName("dataType")
    var dataType: String = "",
    @SerializedName("placeholder")
    var placeholder: String = "",
    @SerializedName("required")
    var required: Boolean = false,
    @SerializedName("values")
    var values: List<String> = emptyList(),
    /** The questions a chosen value shows (the dynamic form's dependent inputs). */
    @SerializedName("dependency")
    var dependency: List<Dependency> = emptyList()
)
