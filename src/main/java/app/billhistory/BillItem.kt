package app.billhistory

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One order paid for by a bill payment and the amount paid for it. */
data class BillItem(
    @SerializedName("OrderCode")
    val orderCode: String? = "",
    @SerializedName("TotalAmount")
    val totalAmount: Int = 0
) : Serializable
