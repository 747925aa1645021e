package app.order.model

import com.google.gson.annotations.SerializedName

/** An order of the Wellera shop. */
data class OrderListItem(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("order_details")
    var orderDetails: List<OrderDetail> = emptyList()
)
