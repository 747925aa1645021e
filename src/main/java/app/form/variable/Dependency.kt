package app.form.variable

import com.google.gson.annotations.SerializedName as b_2

/**
 * hide accepts elements of any type; only show entries are typed.
 */
data class Dependency(
    @b_2("hide")
    val hide: List<Any> = listOf(),
    @b_2("show")
    val show: List<Show> = listOf(),
    @b_2("value")
    val value: String = ""
)
