/*
 * Describes one order row of a billing summary: its charges, its collected and total amounts, its
 * status text and its display class names, each bound to its JSON key.
 */
package app.billing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls; absent
 * keys therefore keep empty strings or 0.0, but an explicit JSON null still sets a nullable String
 * to null.
 */
data class CourierOrderAmountDetail (
    @SerializedName("customerName")
    var customerName:String?="",
    @SerializedName("courierOrdersId")
    var courierOrdersId:String?="",
    @SerializedName("collectionAmount")
    var collectionAmount:Double= 0.0,
    @SerializedName("deliveryCharge")
    var deliveryCharge:Double = 0.0,
    @SerializedName("breakableCharge")
    var breakableCharge:Double = 0.0,
    @SerializedName("codCharge")
    var codCharge:Double = 0.0,
    @SerializedName("status")
    var status:String? = "",
    @SerializedName("serviceBillingStatus")
    var serviceBillingStatus:String? = "",
    @SerializedName("collectionCharge")
    var collectionCharge:Double = 0.0,
    @SerializedName("returnCharge")
    var returnCharge:Double = 0.0,
    @SerializedName("statusTextColorClass")
    var statusTextColorClass:String? = "",
    @SerializedName("totalAmount")
    var totalAmount:Double = 0.0,
    @SerializedName("className")
    var className:String? = "",
    @SerializedName("paidUnpaidColor")
    var paidUnpaidColor:String? = ""
)
