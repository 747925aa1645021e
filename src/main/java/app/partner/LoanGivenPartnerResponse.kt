/*
 * Gson response wrapper holding statusCode, message and a list of PartnerInfoModel, empty by
 * default.
 */
package app.partner

import com.google.gson.annotations.SerializedName

data class LoanGivenPartnerResponse(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("model")
    val model: List<PartnerInfoModel> = listOf(),
    @SerializedName("statusCode")
    val statusCode: Int = 0
)
