package app.order.update

import java.io.Serializable

/**
 * Response of adding an order: the new order as the server booked it; handed to the order-success
 * screen in its arguments ("orderResponse").
 */
data class AddOrderResponse(
    val id: Int = 0,
    val courierOrdersId: String? = "",
    val customerName: String? = "",
    val mobile: String? = "",
    val collectionAmount: Double = 0.0,
    val deliveryCharge: Double = 0.0,
    val codCharge: Double = 0.0,
    val totalServiceCharge: Double = 0.0,
    val orderDate: String? = ""
) : Serializable
