package app.payment9

import com.google.gson.annotations.SerializedName

/** Request body of an instant payment to a bank account or bKash. */
data class TorteTixBankOrBkashRequest(
    @SerializedName("charge")
    var charge: Int = 0,
    @SerializedName("invoiceId")
    var invoiceId: Int = 0,
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("amount")
    var amount: Int = 0,
    @SerializedName("paymentMode")
    var paymentMode: Int = 0,
    @SerializedName("requestType")
    var requestType: Int = 0,
    @SerializedName("paymentType")
    var paymentType: Int = 0
)
