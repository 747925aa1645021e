/*
 * Holds one line of an order: a single product, with its quantity, price, shipping and VAT as
 * values stored separately. orderId links the line back to the id of the parent order, but nothing
 * here checks that link or recomputes price or shippingCost from product.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * vat is the only Double in the order models, so a value such as 1.5 parses here while the same
 * value in an Int field like price throws; a missing product key yields a default Product() with
 * empty strings and zero numbers.
 */
data class OrderDetail(
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("delivery_status")
    var deliveryStatus: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("order_id")
    var orderId: Int = 0,
    @SerializedName("payment_status")
    var paymentStatus: String = "",
    @SerializedName("pickup_point_id")
    var pickupPointId: String="",
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("product")
    var product: Product = Product(),
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("product_referral_code")
    var productReferralCode: String = "",
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("seller_id")
    var sellerId: Int = 0,
    @SerializedName("shipping_cost")
    var shippingCost: Int = 0,
    @SerializedName("shipping_type")
    var shippingType: String = "",
    @SerializedName("shop_id")
    var shopId: Int = 0,
    @SerializedName("updated_at")
    var updatedAt: String = "",
    @SerializedName("variation")
    var variation: String = "",
    @SerializedName("vat")
    var vat: Double = 0.0
)
