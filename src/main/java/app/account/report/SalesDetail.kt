package app.account.report

import com.google.gson.annotations.SerializedName

/** One COD order of the merchant's sales: its code, amount and creation time (MM/dd/yyyy HH:mm:ss). */
data class SalesDetail(
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("createdAt")
    var createdAt: String? = null
)
