package app.survey

import com.google.gson.annotations.SerializedName

/** One answer of the merchant questionnaire. */
data class SurveyAnswer(
    @SerializedName("optionId")
    var optionId: Int = 0,
    @SerializedName("questionId")
    var questionId: Int = 0,
    @SerializedName("courierUserId")
    var courierUserId: Int = 0,
    @SerializedName("surveyId")
    var surveyId: Int = 0,
    @SerializedName("rating")
    var rating: Int = 0,
    @SerializedName("comment")
    var comment: String? = null
)
