package app.payment3

import com.google.gson.annotations.SerializedName

/** Payment data as the report service returns it. */
data class PaymentData(
    @SerializedName("transactionNo")
    var transactionNo: String? = null,
    @SerializedName("bkashTransactionNo")
    var bkashTransactionNo: String? = null,
    @SerializedName("paymentDate")
    var paymentDate: String? = null,
    @SerializedName("paymentMedium")
    var paymentMedium: String? = null,
    @SerializedName("orderCount")
    var orderCount: Int = 0,
    @SerializedName("totalAmount")
    var totalAmount: Double = 0.0
)
