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
	@SerializedName("merchantId")private val merchantId: Int = 0,
	@SerializedName("routingNo")val routingNo: String = "",
	@SerializedName("updatedBy")private val updatedBy: Int = 0,
	@SerializedName("hasTorteTix")val hasTorteTix: Int ?= 0,
	@SerializedName("isDailyInvoice")val isDailyInvoice: Int ?= 0,
	@SerializedName("defaultPaymentMethod")val defaultPaymentMethod: Int ?= 0,
	@SerializedName("twintyFourHours")val twintyFourHours: String = "",
	@SerializedName("withoutTwintyFourHours")val withoutTwintyFourHours: String = "",
	@SerializedName("sevenDaysMessage")val sevenDaysMessage: String = "",
	@SerializedName("bankCardNumber")val bankCardNumber: String = "",

)
