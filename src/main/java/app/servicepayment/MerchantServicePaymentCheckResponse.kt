/*
 * Gson model that maps the capitalized keys `HasAccount`, `PaymentPending` and `AmountPending` to
 * camelCase fields, each defaulting to 0.
 */
package app.servicepayment

import com.google.gson.annotations.SerializedName

data class MerchantServicePaymentCheckResponse(
    @SerializedName("HasAccount")
    val hasAccount: Int? = 0,
    @SerializedName("PaymentPending")
    val paymentPending: Int? = 0,
    @SerializedName("AmountPending")
    val amountPending: Int? = 0
)
