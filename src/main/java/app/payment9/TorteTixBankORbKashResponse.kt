/*
 * Maps the JSON reply to a payment request, with a numeric Message code, amount, method and type
 * codes, transaction ID and free-text CustomMessage.
 */
package app.payment9

import com.google.gson.annotations.SerializedName

/**
 * Message is an Int, so a textual value there fails to parse.
 */
data class TorteTixBankORbKashResponse(
    @SerializedName("Message") val message: Int = 0,
    @SerializedName("NetPayableAmount") val netPayableAmount: Int = 0,
    @SerializedName("PaymentMethod") val paymentMethod: Int = 0,
    @SerializedName("PaymentType") val paymentType: Int = 0,
    @SerializedName("TransactionId") val transactionId: String = "",
    @SerializedName("CustomMessage") val customMessage: String = ""
)
