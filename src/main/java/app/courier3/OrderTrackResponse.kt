package app.courier3

import app.courier.CourierOrderViewModel
import com.google.gson.annotations.SerializedName

/**
 * An instance built with defaults holds an empty tracking-group list, never null.
 */
data class OrderTrackResponse(
    @SerializedName("courierOrdersViewModel")
    val courierOrdersViewModel: CourierOrderViewModel? = CourierOrderViewModel(),
    @SerializedName("orderTrackingGroupViewModel")
    val orderTrackingGroupViewModel: List<OrderTrackData> = listOf()
)
