package app.payment

import com.google.gson.annotations.SerializedName as b_2

/**
 * Fields are read-only once constructed. Amounts and charge are Int, so fractional values cannot
 * be carried.
 */
data class MerchantTorteTixRequest(
    @b_2("IPCharge") val iPCharge: Int = 0,
    @b_2("MerchantId") val merchantId: Int = 0,
    @b_2("NetPayableAmount") val netPayableAmount: Int = 0,
    @b_2("PaymentType") val paymentType: Int = 0,
    @b_2("PaymentMethod") val paymentMethod: Int = 0,
    @b_2("PaymentServiceType") val paymentServiceType: Int = 0
)
