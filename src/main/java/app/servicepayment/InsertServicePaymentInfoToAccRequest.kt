package app.servicepayment

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both service dates are plain strings with no format check here. Every field defaults to 0 or an
 * empty string, so an unset amount or id holds 0 rather than null.
 */
data class InsertServicePaymentInfoToAccRequest(
    @b_2("dtAmount")
    private val dtAmount: Int? = 0,
    @b_2("incomeType")
    private val incomeType: String? = "",
    @b_2("isActive")
    private val isActive: Int? = 0,
    @b_2("ledgerId")
    private val ledgerId: Int? = 0,
    @b_2("merchantId")
    private val merchantId: Int? = 0,
    @b_2("partnerId")
    private val partnerId: Int? = 0,
    @b_2("postedBy")
    private val postedBy: Int? = 0,
    @b_2("serviceAmount")
    private val serviceAmount: Int? = 0,
    @b_2("serviceEndDate")
    private val serviceEndDate: String? = "",
    @b_2("serviceStartDate")
    private val serviceStartDate: String? = "",
    @b_2("term")
    private val term: Int? = 0,
    // The shop's partner payment (ui.wellera.home.WelleraSyncLambda) sends these.
    @b_2("amount")
    private val amount: Int? = 0,
    @b_2("comments")
    private val comments: String? = "",
    @b_2("userId")
    private val userId: Int? = 0,
    @b_2("partnerCharge")
    private val partnerCharge: Int? = 0,
    @b_2("sourceLedgerList")
    private val sourceLedgerList: String? = "",
    @b_2("accessToken")
    private val accessToken: String? = ""
)
