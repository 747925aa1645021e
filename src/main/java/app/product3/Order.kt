package app.product3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Amounts such as grandTotal, shippingCost and couponDiscount are whole Ints. date is an Int while
 * createdAt and updatedAt are strings, and userId is a String while guestId is an Int. Every field
 * has a non-null default.
 */
data class Order(
    @b_2("code")
    val code: String = "",
    @b_2("commission_calculated")
    val commissionCalculated: Int = 0,
    @b_2("coupon_discount")
    val couponDiscount: Int = 0,
    @b_2("created_at")
    val createdAt: String = "",
    @b_2("date")
    val date: Int = 0,
    @b_2("delivery_viewed")
    val deliveryViewed: Int = 0,
    @b_2("grand_total")
    val grandTotal: Int = 0,
    @b_2("guest_id")
    val guestId: Int = 0,
    @b_2("id")
    val id: Int = 0,
    @b_2("order_details")
    val orderDetails: List<OrderDetail> = listOf(),
    @b_2("payment_details")
    val paymentDetails: String = "",
    @b_2("payment_status")
    val paymentStatus: String = "",
    @b_2("payment_status_viewed")
    val paymentStatusViewed: Int = 0,
    @b_2("payment_type")
    val paymentType: String = "",
    @b_2("service")
    val service: Int = 0,
    @b_2("shipping_address")
    val shippingAddress: String = "",
    @b_2("shipping_cost")
    val shippingCost: Int = 0,
    @b_2("updated_at")
    val updatedAt: String = "",
    @b_2("user_id")
    val userId: String = "",
    @b_2("viewed")
    val viewed: Int = 0
) {
    /** The order's products, under the name the order details screen reads them by. */
    val details: List<OrderDetail> get() = orderDetails

    /** The order's total (its grand total). */
    val totalAmount: Int get() = grandTotal

    /** The customer's note to the shop. */
    @b_2("note")
    val note: String = ""

    /** The order's status changes, the current one first. */
    @b_2("status_history")
    val statusHistory: List<OrderStatus> = listOf()
}

/** One status an order went through ("pending", "accepted" …). */
data class OrderStatus(
    @b_2("status")
    val status: String = ""
)
