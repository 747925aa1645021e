/*
 * Holds one order's payment figures as Gson maps them from JSON.
 */
package app.payment5

import com.google.gson.annotations.SerializedName

/**
 * A plain class with field initialisers, so Gson can build it through the no-arg constructor.
 */
class PaymentOrderData {
    @SerializedName("DefaultPaymentMethod")
    var defaultPaymentMethod: Int? = 0

    @SerializedName("MerchantID")
    var merchantId: Int? = 0

    @SerializedName("OrderCode")
    var orderCode: String = ""

    /**
     * A val, so app code can only read the amount set when the JSON is decoded.
     */
    @SerializedName("PayableAmount")
    val payableAmount: Int? = 0

    @SerializedName("IPcharge")
    var iPcharge: Int? = 0

    @SerializedName("netAccReceiveable")
    var netAccReceiveable: Int? = 0

    @SerializedName("netAdvAccReceiveable")
    var netAdvAccReceiveable: Int? = 0

    @SerializedName("netMerchantPayable")
    var netMerchantPayable: Int? = 0
}
