/*
 * Links one variable value to show and hide lists.
 */
package app.form.variable

import com.google.gson.annotations.SerializedName

/**
 * hide elements stay untyped Gson values.
 */
data class Dependency(
    @SerializedName("hide")
    val hide: List<Any> = listOf(),
    @SerializedName("show")
    val show: List<Show> = listOf(),
    @SerializedName("value")
    val value: String = ""
)
