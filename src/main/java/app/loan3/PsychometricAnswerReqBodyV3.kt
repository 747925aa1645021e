/*
 * Request body wrapping the psychometric answers as a list of strings, empty by default.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

data class PsychometricAnswerReqBodyV3(
    @SerializedName("answers")
    var answers: List<String>? = listOf()
)
