/*
 * Holds one order's COD charge breakdown and amounts as parsed by Gson, with each field bound to
 * the JSON key named in its SerializedName.
 */
package app.cod

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor. All amounts are
 * whole Int values, and the three text fields may be null.
 */
data class CODDetailsData(
    @SerializedName("TotalCharge")
    val totalCharge:Int = 0,
    @SerializedName("CollectionCharge")
    val collectionCharge:Int = 0,
    @SerializedName("PackagingCharge")
    val packagingCharge:Int = 0,
    @SerializedName("ReturnCharge")
    val returnCharge:Int = 0,
    @SerializedName("BreakableCharge")
    val breakableCharge:Int = 0,
    @SerializedName("CODCharge")
    val CODCharge:Int = 0,
    @SerializedName("DeliveryCharge")
    val deliveryCharge:Int = 0,
    @SerializedName("CollectedAmount")
    val collectedAmount:Int = 0,
    @SerializedName("AdjustedAmount")
    val adjustedAmount:Int = 0,
    @SerializedName("AdvAccReceiveable")
    val advAccReceiveable:Int = 0,
    @SerializedName("AccReceiveable")
    val accReceiveable:Int = 0,
    @SerializedName("MerchantPayable")
    val merchantPayable:Int = 0,
    @SerializedName("OrderType")
    val orderType:String? = "",
    @SerializedName("FreezeDate")
    val freezeDate:String? = "",
    @SerializedName("OrderCode")
    val orderCode:String? = ""
)
