package app.payment9

import com.google.gson.annotations.SerializedName

/** Response of an instant payment to a bank account or bKash. */
data class TorteTixBankOrBkashResponse(
    @SerializedName("message")
    var message: Int = 0,
    @SerializedName("transactionId")
    var transactionId: String? = null
)
