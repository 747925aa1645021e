package app.billing

import com.google.gson.annotations.SerializedName as b_2

/**
 * No property has a default, so every total and the detail list must be supplied.
 */
data class BillingServiceMainResponse (
    @b_2("totalData")
    var totalData:Int,
    @b_2("totalAmount")
    var totalAmount:Double,
    @b_2("totalAmountOnlyDelivery")
    var totalAmountOnlyDelivery:Double,
    @b_2("totalAmountDeliveryTakaCollection")
    var totalAmountDeliveryTakaCollection:Double,
    @b_2("totalDataCount")
    var totalDataCount:Int,
    @b_2("courierOrderAmountDetails")
    var courierOrderAmountDetails:List<CourierOrderAmountDetail>

)
