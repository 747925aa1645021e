package app.account.report

import com.google.gson.annotations.SerializedName

/** One balance load (SybeRa) by bKash: its date, transaction number and amount. */
data class SybeRaHistoryItem(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("transactionNo")
    var transactionNo: String? = null,
    @SerializedName("amount")
    var amount: Double = 0.0
)
