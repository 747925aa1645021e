package app.payment

import com.google.gson.annotations.SerializedName

/** Result of a payment request. */
data class PayableTransactionResult(
    @SerializedName("paymentMode")
    var paymentMode: Int = 0,
    @SerializedName("requestType")
    var requestType: Int = 0,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @SerializedName("message")
    var message: String? = null
)
