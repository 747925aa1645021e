package app.payment3

import com.google.gson.annotations.SerializedName

/** A paid cheque's details: its orders, the totals taken off and the payable amount. */
data class PaymentDetailsResponse(
    @SerializedName("items")
    var items: List<Any> = emptyList(),
    @SerializedName("totalAmount")
    var totalAmount: Double = 0.0,
    @SerializedName("codCharge")
    var codCharge: Double = 0.0,
    @SerializedName("deliveryCharge")
    var deliveryCharge: Double = 0.0,
    @SerializedName("payableAmount")
    var payableAmount: Double = 0.0,
    @SerializedName("codCount")
    var codCount: Int = 0,
    @SerializedName("onlyDeliveryCount")
    var onlyDeliveryCount: Int = 0
)
