/*
 * Holds one product line of an order as Gson reads it from JSON, and exposes its delivery status
 * under a second name.
 */
package app.product3

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a key missing from the JSON keeps that default; an
 * absent product, for example, becomes an empty Product(). The status getter has no backing field,
 * so Gson neither reads nor writes it, and it always returns deliveryStatus.
 */
data class OrderDetail(
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("delivery_status")
    val deliveryStatus: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("order_id")
    val orderId: Int = 0,
    @SerializedName("payment_status")
    val paymentStatus: String = "",
    @SerializedName("pickup_point_id")
    val pickupPointId: String = "",
    @SerializedName("price")
    val price: Int = 0,
    @SerializedName("product")
    val product: Product = Product(),
    @SerializedName("product_id")
    val productId: Int = 0,
    @SerializedName("product_referral_code")
    val productReferralCode: String = "",
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("seller_id")
    val sellerId: Int = 0,
    @SerializedName("shipping_cost")
    val shippingCost: Int = 0,
    @SerializedName("shipping_type")
    val shippingType: String = "",
    @SerializedName("shop_id")
    val shopId: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("variation")
    val variation: String = "",
    @SerializedName("vat")
    val vat: Double = 0.0
) {
    /** The product's delivery status, under the name the order details screen reads it by. */
    val status: String get() = deliveryStatus
}
