package voucher

import com.google.gson.annotations.SerializedName

/** Request body that checks a voucher code for the merchant and the order's delivery type. */
data class VoucherCheckRequest(
    @SerializedName("courierUserId")
    val courierUserId: Int,
    @SerializedName("deliveryRangeId")
    val deliveryRangeId: Int,
    @SerializedName("voucherCode")
    val voucherCode: String
)
