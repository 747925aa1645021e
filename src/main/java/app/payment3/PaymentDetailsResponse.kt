package app.payment3

import com.google.gson.annotations.SerializedName

/** One order of a paid payment: what was collected, charged and paid to the merchant. */
data class PaymentDetailsResponse(
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("collectedAmount")
    var collectedAmount: Double = 0.0,
    @SerializedName("totalCharge")
    var totalCharge: Double = 0.0,
    @SerializedName("merchantPayable")
    var merchantPayable: Double = 0.0,
    @SerializedName("paymentMedium")
    var paymentMedium: String? = null,
    @SerializedName("bkashTransactionNo")
    var bkashTransactionNo: String? = null
)
