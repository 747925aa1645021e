package app.product3

import com.google.gson.annotations.SerializedName as b_2

/**
 * price and shippingCost are Ints but vat is a Double. product defaults to a default-built
 * Product, so it is never null. pickupPointId is a String while the other ids are Ints.
 */
data class OrderDetail(
    @b_2("created_at")
    val createdAt: String = "",
    @b_2("delivery_status")
    val deliveryStatus: String = "",
    @b_2("id")
    val id: Int = 0,
    @b_2("order_id")
    val orderId: Int = 0,
    @b_2("payment_status")
    val paymentStatus: String = "",
    @b_2("pickup_point_id")
    val pickupPointId: String = "",
    @b_2("price")
    val price: Int = 0,
    @b_2("product")
    val product: Product = Product(),
    @b_2("product_id")
    val productId: Int = 0,
    @b_2("product_referral_code")
    val productReferralCode: String = "",
    @b_2("quantity")
    val quantity: Int = 0,
    @b_2("seller_id")
    val sellerId: Int = 0,
    @b_2("shipping_cost")
    val shippingCost: Int = 0,
    @b_2("shipping_type")
    val shippingType: String = "",
    @b_2("shop_id")
    val shopId: Int = 0,
    @b_2("updated_at")
    val updatedAt: String = "",
    @b_2("variation")
    val variation: String = "",
    @b_2("vat")
    val vat: Double = 0.0
) {
    /** The product's delivery status, under the name the order details screen reads it by. */
    val status: String get() = deliveryStatus
}
