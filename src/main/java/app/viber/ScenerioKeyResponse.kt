package app.viber

import com.google.gson.annotations.SerializedName as b_2

/**
 * A no-argument instance has an empty key; flow items stay untyped.
 */
data class ScenerioKeyResponse(
    @b_2("default")
    val default: Boolean = false,
    @b_2("flow")
    val flow: List<Any> = emptyList(),
    @b_2("key")
    val key: String = "",
    @b_2("name")
    val name: String = ""
)
