/*
 * Request body asking for an allowed loan limit, with a RequestData payload under capitalized Gson
 * keys.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

data class GetAllowedLoanLimitRequest(
    @SerializedName("ChannelId")
    val channelId: String? = "",
    @SerializedName("OrgCode")
    val orgCode: String? = "",
    @SerializedName("RequestData")
    val requestData: RequestData? = RequestData(),
    @SerializedName("RequestId")
    val requestId: String? = ""
) {
    /**
     * Fills in the fixed channel "Loan-Web" and org "DT", leaving callers to give only the data
     * and the request id.
     */
    constructor(requestData: RequestData?, requestId: String?) :
        this("Loan-Web", "DT", requestData, requestId)
}
