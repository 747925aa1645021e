package voucher

import com.google.gson.annotations.SerializedName

/** Result of a voucher check: the code applied and its discount on the delivery charge. */
data class VoucherCheckResponse(
    @SerializedName("voucherCode")
    val voucherCode: String? = null,
    @SerializedName("voucherDiscount")
    val voucherDiscount: Double = 0.0,
    @SerializedName("deliveryRangeId")
    val deliveryRangeId: Int = 0
)
