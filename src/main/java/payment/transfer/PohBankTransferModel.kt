package payment.transfer

import com.google.gson.annotations.SerializedName

/** Request body of a PoH payment to the merchant's bank account. */
data class PohBankTransferModel(
    @SerializedName("authId")
    var authId: Int = 0,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("merchantName")
    var merchantName: String? = null,
    @SerializedName("bankId")
    var bankId: Int = 0,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("accountNumber")
    var accountNumber: String? = null,
    @SerializedName("bankLogoUrl")
    var bankLogoUrl: String? = null,
    @SerializedName("branchName")
    var branchName: String? = null,
    @SerializedName("payAmount")
    var payAmount: Double = 0.0,
    @SerializedName("userBalance")
    var userBalance: Int = 0,
    @SerializedName("deliveredAmount")
    var deliveredAmount: Int = 0,
    @SerializedName("isActive")
    var isActive: Int = 0,
    @SerializedName("paymentMethod")
    var paymentMethod: Int = 0,
    @SerializedName("userPaymentAccountId")
    var userPaymentAccountId: Int = 0
)
