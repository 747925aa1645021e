/*
 * Request body for OTP generation, serialized by Gson with capitalized keys, with a
 * MobileNumRequest wrapped under RequestData.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

data class GenerateOTPForMTBRequest(
    @SerializedName("ChannelId")
    val channelId: String? = "",
    @SerializedName("OrgCode")
    val orgCode: String? = "",
    @SerializedName("RequestData")
    val requestData: MobileNumRequest? = MobileNumRequest(),
    @SerializedName("RequestId")
    val requestId: String? = ""
) {
    /**
     * Fixes ChannelId to "Loan-Web" and OrgCode to "DT", so callers supply only the payload and
     * the request id.
     */
    constructor(requestData: MobileNumRequest?, requestId: String?) :
        this("Loan-Web", "DT", requestData, requestId)
}
