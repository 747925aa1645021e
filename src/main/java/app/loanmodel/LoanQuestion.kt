package app.loanmodel

import com.google.gson.annotations.SerializedName

/** A loan question (DraroVio); optionType "1" means its answers are images. */
data class LoanQuestion(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("option_type")
    val optionType: String = "0",
    @SerializedName("answers")
    val answers: List<Answer>? = emptyList()
)
