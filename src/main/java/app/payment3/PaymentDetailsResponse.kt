package app.payment3

import com.google.gson.annotations.SerializedName

/** A paid payment's details (its orders and totals), or one of its orders. */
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
    var onlyDeliveryCount: Int = 0,
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("collectedAmount")
    var collectedAmount: Double = 0.0,
    @SerializedName("totalCharge")
    var totalCharge: Double = 0.0,
    @SerializedName("merchantPayable")
    var merchantPayable: Double = 0.0,
    @SerializedName("paymentMedium")
    var paymentMedium: String? = null,
    @SerializedName("bkashTransactionNo")
    var bkashTransactionNo: String? = null
)
