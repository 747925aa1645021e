/*
 * Gson payload for posting a service payment to accounts: amounts, ledger, merchant, partner, term
 * and service dates, plus the partner-payment fields `amount`, `comments`, `userId`,
 * `partnerCharge`, `sourceLedgerList` and `accessToken`. Every field is private and nullable, so
 * only Gson reflection reads them. A field left at its default serializes as 0 or "", while an
 * explicit null is left out under Gson's default settings.
 */
package app.servicepayment

import com.google.gson.annotations.SerializedName

data class InsertServicePaymentInfoToAccRequest(
    @SerializedName("dtAmount")
    private val dtAmount: Int? = 0,
    @SerializedName("incomeType")
    private val incomeType: String? = "",
    @SerializedName("isActive")
    private val isActive: Int? = 0,
    @SerializedName("ledgerId")
    private val ledgerId: Int? = 0,
    @SerializedName("merchantId")
    private val merchantId: Int? = 0,
    @SerializedName("partnerId")
    private val partnerId: Int? = 0,
    @SerializedName("postedBy")
    private val postedBy: Int? = 0,
    @SerializedName("serviceAmount")
    private val serviceAmount: Int? = 0,
    @SerializedName("serviceEndDate")
    private val serviceEndDate: String? = "",
    @SerializedName("serviceStartDate")
    private val serviceStartDate: String? = "",
    @SerializedName("term")
    private val term: Int? = 0,
    // The shop's partner payment (ui.wellera.home.WelleraSyncLambda) sends these.
    @SerializedName("amount")
    private val amount: Int? = 0,
    @SerializedName("comments")
    private val comments: String? = "",
    @SerializedName("userId")
    private val userId: Int? = 0,
    @SerializedName("partnerCharge")
    private val partnerCharge: Int? = 0,
    @SerializedName("sourceLedgerList")
    private val sourceLedgerList: String? = "",
    @SerializedName("accessToken")
    private val accessToken: String? = ""
)
