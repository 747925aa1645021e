package app.model

import com.google.gson.annotations.SerializedName

/** One bill of the bill-pay history: the orders it paid and their total. */
data class BillHistoryModel(
    @SerializedName("orderList")
    val orderList: List<BillItem> = emptyList(),
    @SerializedName("totalAmount")
    val totalAmount: Int = 0
)

/** One order paid by a bill: its code and amount. */
data class BillItem(
    @SerializedName("orderCode")
    val orderCode: String? = "",
    @SerializedName("totalAmount")
    val totalAmount: Int = 0
)
