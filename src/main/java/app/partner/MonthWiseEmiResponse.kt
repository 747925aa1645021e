/*
 * Gson response wrapper with statusCode, message and a list of ModelMonthWise rows, empty by
 * default.
 */
package app.partner

import com.google.gson.annotations.SerializedName

data class MonthWiseEmiResponse(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("model")
    val model: List<ModelMonthWise> = listOf(),
    @SerializedName("statusCode")
    val statusCode: Int = 0
)
