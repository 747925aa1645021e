package app.bankinfo

import app.payment.bkash.BankBkashInfoRequestBody
import app.payment.bkash.BankBkashModel
import java.util.UUID

/** The debit-card page's update: the account with its new card number, and the OTP it was sent. */
data class AccountUpdateRequestBody(
    val model: BankBkashModel,
    val mode: Int,
    val mobile: String,
    val otp: Int,
    val email: String
) {
    /** The same change as the bank/bKash update endpoint takes it. */
    fun toInfoRequest(): BankBkashInfoRequestBody = BankBkashInfoRequestBody(
        accountHolderName = model.accountHolderName,
        accountNo = model.accountNo,
        bKashNo = model.bKashNo,
        bankName = model.bankName,
        branchName = model.branchName,
        merchantId = model.merchantIdValue,
        routingNo = model.routingNo,
        updatedBy = model.updatedByUser,
        otpCode = otp.toString(),
        otpMobileNo = mobile,
        bankCardNumber = model.bankCardNumber
    )
}

/** The keys the debit-card page reads from the preferences. */
object Constant {
    object Tenant {
        const val COMPANY_ID_KEY = "companyId"
    }
}

/** A fresh request id for the debit-card update. */
object RequestIds {
    @JvmStatic
    fun getUUIDFull(): String = UUID.randomUUID().toString()
}
