/*
 * Allowed loan limit reply, with ResponseCode and ResponseMessage beside a nested Data whose
 * MaxLimit holds the limit as a string.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

data class GetAllowedLoanLimitResponse(
    @SerializedName("Data")
    val `data`: Data? = Data(),
    @SerializedName("ResponseCode")
    val responseCode: String? = "",
    @SerializedName("ResponseMessage")
    val responseMessage: String? = ""
)
