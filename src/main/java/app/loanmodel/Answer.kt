package app.loanmodel

import com.google.gson.annotations.SerializedName

/** One option of a loan question: its text (or image URL) and the value sent back. */
data class Answer(
    @SerializedName("answer")
    val answer: String? = "",
    @SerializedName("value")
    val value: String? = ""
)
