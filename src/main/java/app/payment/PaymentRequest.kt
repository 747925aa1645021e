package app.payment

import com.google.gson.annotations.SerializedName

/** A payment asked by the merchant: [amount] by [paymentMethod] in [paymentCycle]. */
data class PaymentRequest(
    @SerializedName("amount")
    var amount: Int = 0,
    @SerializedName("authId")
    var authId: Int = 0,
    @SerializedName("userPaymentId")
    var userPaymentId: Int = 0,
    @SerializedName("paymentCycle")
    var paymentCycle: Int = 0,
    @SerializedName("paymentMethod")
    var paymentMethod: Int = 0
)
