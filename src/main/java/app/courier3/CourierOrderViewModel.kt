package app.courier3

import com.google.gson.annotations.SerializedName

/** The order a tracking answer is about: its id, the customer it goes to and its merchant. */
data class CourierOrderViewModel(
    @SerializedName("courierOrdersId")
    val courierOrdersId: String? = "",
    @SerializedName("collectionName")
    val collectionName: String? = "",
    @SerializedName("merchantId")
    val merchantId: Int = 0
)
