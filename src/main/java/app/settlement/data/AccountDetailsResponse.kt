package app.settlement.data

import com.google.gson.annotations.SerializedName

/** The merchant's payable and receivable orders. */
data class AccountDetailsResponse(
    @SerializedName("payableOrderCount")
    var payableOrderCount: Int = 0,
    @SerializedName("payableOrders")
    var payableOrders: List<Any> = emptyList(),
    @SerializedName("receivableOrderCount")
    var receivableOrderCount: Int = 0,
    @SerializedName("receivableOrders")
    var receivableOrders: List<Any> = emptyList()
)
