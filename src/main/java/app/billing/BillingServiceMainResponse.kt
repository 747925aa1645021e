/*
 * Carries a billing summary's totals and its per-order CourierOrderAmountDetail list, with each
 * property bound to a JSON key; no parameter has a default, so Gson builds it without a
 * constructor and a missing key leaves even a non-null property null.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class BillingServiceMainResponse (
    @SerializedName("totalData")
    var totalData:Int,
    @SerializedName("totalAmount")
    var totalAmount:Double,
    @SerializedName("totalAmountOnlyDelivery")
    var totalAmountOnlyDelivery:Double,
    @SerializedName("totalAmountDeliveryTakaCollection")
    var totalAmountDeliveryTakaCollection:Double,
    @SerializedName("totalDataCount")
    var totalDataCount:Int,
    @SerializedName("courierOrderAmountDetails")
    var courierOrderAmountDetails:List<CourierOrderAmountDetail>

)
