package app.viber

import com.google.gson.annotations.SerializedName as b_2

/**
 * messages items are untyped; both fields default to empty.
 */
data class ViberSMSResponse(
    @b_2("bulkId")
    val bulkId: String = "",
    @b_2("messages")
    val messages: List<Any> = emptyList()
)
