/*
 * Serializes a payment request for one invoice to JSON, carrying the invoice and merchant IDs,
 * charge, net payable amount and integer method and type codes.
 */
package app.payment9

import com.google.gson.annotations.SerializedName

/**
 * Unset fields are sent as 0 rather than omitted.
 */
data class TorteTixBankORbKashRB(
    @SerializedName("IPCharge") val iPCharge: Int = 0,
    @SerializedName("InvoiceId") val invoiceId: Int = 0,
    @SerializedName("MerchantId") val merchantId: Int = 0,
    @SerializedName("NetPayableAmount") val netPayableAmount: Int = 0,
    @SerializedName("PaymentMethod") val paymentMethod: Int = 0,
    @SerializedName("PaymentServiceType") val paymentServiceType: Int = 0,
    @SerializedName("PaymentType") val paymentType: Int = 0
)
