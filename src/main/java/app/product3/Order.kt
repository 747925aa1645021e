package app.product3

import com.google.gson.annotations.SerializedName

/**
 * Amounts such as grandTotal, shippingCost and couponDiscount are whole Ints. date is an Int while
 * createdAt and updatedAt are strings, and userId is a String while guestId is an Int. Every field
 * has a non-null default.
 */
data class Order(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("commission_calculated")
    val commissionCalculated: Int = 0,
    @SerializedName("coupon_discount")
    val couponDiscount: Int = 0,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("date")
    val date: Int = 0,
    @SerializedName("delivery_viewed")
    val deliveryViewed: Int = 0,
    @SerializedName("grand_total")
    val grandTotal: Int = 0,
    @SerializedName("guest_id")
    val guestId: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("order_details")
    val orderDetails: List<OrderDetail> = listOf(),
    @SerializedName("payment_details")
    val paymentDetails: String = "",
    @SerializedName("payment_status")
    val paymentStatus: String = "",
    @SerializedName("payment_status_viewed")
    val paymentStatusViewed: Int = 0,
    @SerializedName("payment_type")
    val paymentType: String = "",
    @SerializedName("service")
    val service: Int = 0,
    @SerializedName("shipping_address")
    val shippingAddress: String = "",
    @SerializedName("shipping_cost")
    val shippingCost: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("viewed")
    val viewed: Int = 0
) {
    /** The order's products, under the name the order details screen reads them by. */
    val details: List<OrderDetail> get() = orderDetails

    /** The order's total (its grand total). */
    val totalAmount: Int get() = grandTotal

    /** The customer's note to the shop. */
    @SerializedName("note")
    val note: String = ""

    /** The order's status changes, the current one first. */
    @SerializedName("status_history")
    val statusHistory: List<OrderStatus> = listOf()
}

/** One status an order went through ("pending", "accepted" …). */
data class OrderStatus(
    @SerializedName("status")
    val status: String = ""
)
