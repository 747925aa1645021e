package app.order.bulk

import com.google.gson.annotations.SerializedName

/** One order's status change in a bulk update (e.g. 64: a re-attempt asked by the merchant). */
data class OrderBulkItem(
    @SerializedName("updateStatus")
    val updateStatus: Int = 0,
    @SerializedName("adminNote")
    val adminNote: String = "",
    @SerializedName("merchantId")
    val merchantId: Int = 0,
    @SerializedName("deliveryOrdersId")
    val deliveryOrdersId: String = "",
    @SerializedName("thirdPartyCourierCharge")
    val thirdPartyCourierCharge: Float = 0f
)
