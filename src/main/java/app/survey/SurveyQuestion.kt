package app.survey

import com.google.gson.annotations.SerializedName

/** One question of the merchant questionnaire with its options. */
data class SurveyQuestion(
    @SerializedName("options")
    var options: List<Option> = emptyList()
) {
    /** One option of a question; selected, rating and comment hold the merchant's answer. */
    data class Option(
        @SerializedName("optionId")
        var optionId: Int = 0,
        @SerializedName("questionId")
        var questionId: Int = 0,
        @SerializedName("surveyId")
        var surveyId: Int = 0,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("selected")
        var selected: Boolean = false,
        @SerializedName("rating")
        var rating: Int = 0,
        @SerializedName("comment")
        var comment: String? = null
    )
}
