package app.payment.bkash

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build an instance without a key and keeps these
 * defaults for keys missing from the JSON.
 */
data class BankBkashModel(
	@SerializedName("accountHolderName")val accountHolderName: String = "",
	@SerializedName("accountNo")val accountNo: String = "",
	@SerializedName("bKashNo")val bKashNo: String = "",
	@SerializedName("bankCode")private val bankCode: String = "",
	@SerializedName("bankName")val bankName: String = "",
	@SerializedName("branchCode")private val branchCode: String = "",
	@SerializedName("branchName")val branchName: String = "",
	@SerializedName("merchantId")val merchantId: Int = 0,
	@SerializedName("routingNo")val routingNo: String = "",
	@SerializedName("updatedBy")private val updatedBy: Int = 0,
	@SerializedName("hasTorteTix")val hasTorteTix: Int ?= 0,
	@SerializedName("isDailyInvoice")val isDailyInvoice: Int ?= 0,
	@SerializedName("defaultPaymentMethod")val defaultPaymentMethod: Int ?= 0,
	@SerializedName("twintyFourHours")val twintyFourHours: String = "",
	@SerializedName("withoutTwintyFourHours")val withoutTwintyFourHours: String = "",
	@SerializedName("sevenDaysMessage")val sevenDaysMessage: String = "",
	@SerializedName("bankCardNumber")val bankCardNumber: String = "",

) {
	/**
	 * The debit-card page's request: the card number with the saved account's fields; its account
	 * type travels as the account number, and the company id, request id and active flag, which this
	 * model doesn't carry, are dropped.
	 */
	constructor(
		merchantId: Int, companyId: Int, requestId: String, bankCardNumber: String, accName: String?,
		accHolder: String?, accountType: String?, brunch: String?, routingNumber: String?, active: Boolean
	) : this(
		accountHolderName = accHolder ?: "", accountNo = accountType ?: "", bankName = accName ?: "",
		branchName = brunch ?: "", merchantId = merchantId, routingNo = routingNumber ?: "",
		updatedBy = merchantId, bankCardNumber = bankCardNumber
	)

	/** The names the bKash and debit-card pages read the saved account under. */
	val bankAccountNumber: String? get() = accountNo
	val accName: String get() = bankName
	val acc_holder: String get() = accountHolderName
	val accountType: String get() = accountNo
	val brunch: String get() = branchName
	val bankBranchName: String get() = branchName
	val routingNumber: String get() = routingNo
	/** The merchant and updater ids the debit-card update sends back. */
	val merchantIdValue: Int get() = merchantId
	val updatedByUser: Int get() = updatedBy
}
