package app.survey

import com.google.gson.annotations.SerializedName

/**
 * One option of a survey question. selected and comment hold the merchant's answer; state,
 * value and previousState drive the options that depend on other answers.
 */
data class SurveyOption(
    @SerializedName("optionId")
    val optionId: Int = 0,
    @SerializedName("questionId")
    val questionId: Int = 0,
    @SerializedName("surveyId")
    val surveyId: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("rating")
    val rating: Int = 0,
    @SerializedName("value")
    val value: Int = 0,
    @SerializedName("comment")
    var comment: String? = null,
    @JvmField
    var selected: Boolean = false,
    @SerializedName("state")
    var state: Int = 0,
    var previousState: Int = 0
)
