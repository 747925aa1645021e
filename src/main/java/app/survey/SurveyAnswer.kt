package app.survey

import com.google.gson.annotations.SerializedName

/** One chosen option sent with api/Entry/AddSurveyQuestionAnswerLog. */
data class SurveyAnswer(
    @SerializedName("optionId")
    val optionId: Int = 0,
    @SerializedName("questionId")
    val questionId: Int = 0,
    @SerializedName("courierUserId")
    val courierUserId: Int = 0,
    @SerializedName("surveyId")
    val surveyId: Int = 0,
    @SerializedName("rating")
    val rating: Int = 0,
    @SerializedName("comment")
    val comment: String? = null
)
