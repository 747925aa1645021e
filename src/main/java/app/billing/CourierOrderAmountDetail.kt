package app.billing

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so it builds with no arguments. Text fields default to empty but
 * still accept null. totalAmount is stored as given, not computed from the charges.
 */
data class CourierOrderAmountDetail (
    @b_2("customerName")
    var customerName:String?="",
    @b_2("courierOrdersId")
    var courierOrdersId:String?="",
    @b_2("collectionAmount")
    var collectionAmount:Double= 0.0,
    @b_2("deliveryCharge")
    var deliveryCharge:Double = 0.0,
    @b_2("breakableCharge")
    var breakableCharge:Double = 0.0,
    @b_2("codCharge")
    var codCharge:Double = 0.0,
    @b_2("status")
    var status:String? = "",
    @b_2("serviceBillingStatus")
    var serviceBillingStatus:String? = "",
    @b_2("collectionCharge")
    var collectionCharge:Double = 0.0,
    @b_2("returnCharge")
    var returnCharge:Double = 0.0,
    @b_2("statusTextColorClass")
    var statusTextColorClass:String? = "",
    @b_2("totalAmount")
    var totalAmount:Double = 0.0,
    @b_2("className")
    var className:String? = "",
    @b_2("paidUnpaidColor")
    var paidUnpaidColor:String? = ""
)
