package app.servicepayment

import com.google.gson.annotations.SerializedName as b_2

/**
 * partnerName is private, so callers can read only the two charges and partnerId.
 */
data class GetDTServicePaymentChargeResponse(
    @b_2("dtCharge")
    val dtCharge: Int? = 0,
    @b_2("partnerCharge")
    val partnerCharge: Int? = 0,
    @b_2("partnerId")
    val partnerId: Int? = 0,
    @b_2("partnerName")
    private val partnerName: String? = ""
)
