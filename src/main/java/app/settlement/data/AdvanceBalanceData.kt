package app.settlement.data

import com.google.gson.annotations.SerializedName

/** The merchant's advance balance. */
data class AdvanceBalanceData(
    @SerializedName("balance")
    var balance: Int = 0
)
