/*
 * Read-only payment request whose camel-case properties serialize under capitalized JSON keys such
 * as "MerchantId", with every value, including the net payable amount, held as an integer.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class MerchantTorteTixRequest(
    @SerializedName("IPCharge") val iPCharge: Int = 0,
    @SerializedName("MerchantId") val merchantId: Int = 0,
    @SerializedName("NetPayableAmount") val netPayableAmount: Int = 0,
    @SerializedName("PaymentType") val paymentType: Int = 0,
    @SerializedName("PaymentMethod") val paymentMethod: Int = 0,
    @SerializedName("PaymentServiceType") val paymentServiceType: Int = 0
)
