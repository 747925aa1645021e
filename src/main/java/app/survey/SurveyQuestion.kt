package app.survey

import com.google.gson.annotations.SerializedName

/** A question of the merchant questionnaire (api/Fetch/GetSurveyQuestion) with its options. */
data class SurveyQuestion(
    @SerializedName("questionId")
    val questionId: Int = 0,
    @SerializedName("surveyId")
    val surveyId: Int = 0,
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("options")
    val options: List<SurveyOption> = ArrayList()
)
