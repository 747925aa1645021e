package app.servicepayment

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three values are Ints defaulting to 0. The annotated keys start with a capital letter,
 * unlike the property names.
 */
data class MerchantServicePaymentCheckResponse(
    @b_2("HasAccount")
    val hasAccount: Int? = 0,
    @b_2("PaymentPending")
    val paymentPending: Int? = 0,
    @b_2("AmountPending")
    val amountPending: Int? = 0
)
