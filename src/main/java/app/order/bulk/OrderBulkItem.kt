package app.order.bulk

import com.google.gson.annotations.SerializedName

/** One order of a bulk status update, with the new status and the admin note. */
data class OrderBulkItem(
    @SerializedName("updateStatus")
    var updateStatus: Int = 0,
    @SerializedName("adminNote")
    var adminNote: String = "",
    @SerializedName("merchantId")
    var merchantId: Int = 0,
    @SerializedName("deliveryOrdersId")
    var deliveryOrdersId: String = "",
    @SerializedName("thirdPartyCourierCharge")
    var thirdPartyCourierCharge: Float = 0f
)
