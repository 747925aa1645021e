package app.servicepayment

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding the DT charge, partner charge and partner id. `partnerName` is private, so
 * only Gson can set it.
 */
data class GetDTServicePaymentChargeResponse(
    @SerializedName("dtCharge")
    val dtCharge: Int? = 0,
    @SerializedName("partnerCharge")
    val partnerCharge: Int? = 0,
    @SerializedName("partnerId")
    val partnerId: Int? = 0,
    @SerializedName("partnerName")
    private val partnerName: String? = ""
)
