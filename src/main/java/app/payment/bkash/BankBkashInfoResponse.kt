package app.payment.bkash

import com.google.gson.annotations.SerializedName

/**
 * Only model can be read by callers. message and statusCode are private.
 */
data class BankBkashInfoResponse (
	@SerializedName("message")private val message: String = "",
	@SerializedName("model")val model: BankBkashModel = BankBkashModel(),
	@SerializedName("statusCode")private val statusCode: Int = 0,

) {
	/** The saved account, as the bKash page reads it. */
	val data: BankBkashModel? get() = model
	/** The saved bank's name, as the bank page reads it. */
	val bankName: String get() = model.bankName
}
