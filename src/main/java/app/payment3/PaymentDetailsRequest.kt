package app.payment3

import com.google.gson.annotations.SerializedName

/** Asks the orders of one paid payment of a merchant. */
data class PaymentDetailsRequest(
    @SerializedName("courierUserId")
    var courierUserId: Int = 0,
    @SerializedName("transactionNo")
    var transactionNo: String? = null
)
