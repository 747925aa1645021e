/*
 * Models the COD summary response as parsed by Gson: order counts, totals, payment availability
 * and status. It also carries three lists of CODDetailsData, grouped as payable, receivable and
 * advance receivable orders.
 */
package app.cod

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without arguments, the defaults give empty lists, zero totals and false
 * availability. lastRequestDate is the only nullable field.
 */
data class TorreVoResponse(
    @SerializedName("NetAdjustedAmount")
    val netAdjustedAmount:Int = 0,
    @SerializedName("BlockAmount")
    val blockAmount:Int = 0,
    @SerializedName("ReceivableOrderCount")
    val receivableOrderCount:Int = 0,
    @SerializedName("PayableOrderCount")
    val payableOrderCount:Int = 0,
    @SerializedName("TotalOrderCount")
    val totalOrderCount:Int = 0,
    @SerializedName("TotalAdvAccReceiveable")
    val totalAdvAccReceiveable:Int = 0,
    @SerializedName("AdvAccReceiveableOrderCount")
    val advAccReceiveableOrderCount:Int = 0,
    @SerializedName("TotalMerchantReceivable")
    val totalMerchantReceivable:Int = 0,
    @SerializedName("TotalCodServiceCharge")
    val totalCodServiceCharge:Int = 0,
    @SerializedName("TotalCollectedAmount")
    val totalCollectedAmount:Int = 0,
    @SerializedName("TotalMerchantPayable")
    val totalMerchantPayable:Int = 0,
    @SerializedName("Availability")
    val availability:Boolean = false,
    @SerializedName("AvailabilityMessage")
    val availabilityMessage:String = "",
    @SerializedName("LastRequestDate")
    val lastRequestDate:String? = "",
    @SerializedName("PaymentStatus")
    val paymentStatus:String = "",
    @SerializedName("PayableOrders")
    val payableOrders: List<CODDetailsData> = emptyList(),
    @SerializedName("ReceivableOrders")
    val receivableOrders: List<CODDetailsData> = emptyList(),
    @SerializedName("AdvAccReceiveableOrders")
    val advAccReceiveableOrders: List<CODDetailsData> = emptyList()
)
