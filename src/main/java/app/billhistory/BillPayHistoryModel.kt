package app.billhistory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One service-charge bill payment of the merchant: when and under which transaction it was paid,
 * its total and the orders it paid for. Serializable, so it travels in a navigation bundle.
 */
data class BillPayHistoryModel(
    @SerializedName("TransactionDate")
    val transactionDate: String? = "",
    @SerializedName("TransactionId")
    val transactionId: String? = "",
    @SerializedName("TotalAmount")
    val totalAmount: Int = 0,
    @SerializedName("OrderList")
    val orderList: List<BillItem> = listOf()
) : Serializable
