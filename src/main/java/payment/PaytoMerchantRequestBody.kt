/*
 * Gson can still fill these val fields by reflection. The key MercahantId is the same text as the
 * property name, so changing either one leaves the JSON unchanged.
 */
package payment

import com.google.gson.annotations.SerializedName

data class PaytoMerchantRequestBody(
	@field:SerializedName("BkashNo")
	val bkashNo: String? = "",
	@field:SerializedName("InstPayID")
	val instPayID: Int = 0,
	@field:SerializedName("NetPayableAmount")
	val netPayableAmount: Int = 0,
	@field:SerializedName("MercahantId")
	val MercahantId: Int = 0
)
