package app.settlement.data

import com.google.gson.annotations.SerializedName

/** The merchant's balance and what is taken from it. */
data class BalanceInfo(
    @SerializedName("adjustBalance")
    var adjustBalance: Int = 0,
    @SerializedName("calculatedCollectionAmount")
    var calculatedCollectionAmount: Int = 0,
    @SerializedName("credit")
    var credit: Int = 0,
    @SerializedName("serviceCharge")
    var serviceCharge: Int = 0,
    @SerializedName("staticVal")
    var staticVal: Int = 0
)
