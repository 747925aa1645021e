package app.viber

import com.google.gson.annotations.SerializedName as b_2

/**
 * text defaults to empty; nothing here limits its length or content.
 */
data class Viber(
    @b_2("text")
    val text: String = ""
)
