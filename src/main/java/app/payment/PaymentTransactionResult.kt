package app.payment

import com.google.gson.annotations.SerializedName

/** The server's answer to a [PaymentRequest]; [status] 1 when it was taken. */
data class PaymentTransactionResult(
    @SerializedName("paymentCycle")
    var paymentCycle: Int = 0,
    @SerializedName("paymentMethod")
    var paymentMethod: Int = 0,
    @SerializedName("status")
    var status: Int = 0
)
