package payment.transfer

import com.google.gson.annotations.SerializedName

/** Response of a bank transfer payment. */
data class BankTransferResponseModel(
    @SerializedName("message")
    var message: String? = null
)
