package app.payment

import com.google.gson.annotations.SerializedName

/** One payment method the merchant can choose, shown by its image. */
data class PaymentOption(
    @SerializedName("paymentMethod")
    var paymentMethod: Int = 0,
    @SerializedName("imageUrl")
    var imageUrl: String = ""
)
