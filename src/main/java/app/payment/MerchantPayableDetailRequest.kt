package app.payment

import com.google.gson.annotations.SerializedName

/** Request body of the merchant's payable details. */
data class MerchantPayableDetailRequest(
    @SerializedName("courierUserId")
    var courierUserId: Int = 0,
    @SerializedName("requestType")
    var requestType: Int = 0,
    @SerializedName("paymentType")
    var paymentType: Int = 0
)
