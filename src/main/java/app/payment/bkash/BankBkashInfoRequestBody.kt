/*
 * Holds a merchant's bank and bKash account details, plus an OTP code and mobile number, as a JSON
 * body whose keys Gson takes from each field's SerializedName.
 */
package app.payment.bkash

import com.google.gson.annotations.SerializedName

/**
 * Fields are private, so values go in only through the constructor; omitted ones default to an
 * empty string or zero.
 */
data class BankBkashInfoRequestBody(
	@SerializedName("accountHolderName")private val accountHolderName: String = "",
	@SerializedName("accountNo")private val accountNo: String = "",
	@SerializedName("bKashNo")private val bKashNo: String = "",
	@SerializedName("bankCode")private val bankCode: String = "",
	@SerializedName("bankName")private val bankName: String = "",
	@SerializedName("branchCode")private val branchCode: String = "",
	@SerializedName("branchName")private val branchName: String = "",
	@SerializedName("merchantId")private val merchantId: Int = 0,
	@SerializedName("routingNo")private val routingNo: String = "",
	@SerializedName("updatedBy")private val updatedBy: Int = 0,
	@SerializedName("otpCode")private val otpCode: String = "",
	@SerializedName("otpMobileNo")private val otpMobileNo: String = "",
	@SerializedName("bankCardNumber")private val bankCardNumber: String = "",

)
