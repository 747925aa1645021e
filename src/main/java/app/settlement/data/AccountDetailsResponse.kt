package app.settlement.data

import com.google.gson.annotations.SerializedName

/** The merchant's payable and receivable orders, with the totals of the invoice they make up. */
data class AccountDetailsResponse(
    @SerializedName("payableOrderCount")
    var payableOrderCount: Int = 0,
    @SerializedName("payableOrders")
    var payableOrders: List<AccountsDetailsData> = emptyList(),
    @SerializedName("receivableOrderCount")
    var receivableOrderCount: Int = 0,
    @SerializedName("receivableOrders")
    var receivableOrders: List<AccountsDetailsData> = emptyList(),
    @SerializedName("totalCollectedAmount")
    var totalCollectedAmount: Double = 0.0,
    @SerializedName("totalCodServiceCharge")
    var totalCodServiceCharge: Double = 0.0,
    @SerializedName("totalMerchantReceivable")
    var totalMerchantReceivable: Double = 0.0,
    @SerializedName("netAdjustedAmount")
    var netAdjustedAmount: Double = 0.0
)
