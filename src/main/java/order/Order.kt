/*
 * Models one order record that Gson maps from snake_case JSON keys through SerializedName; every
 * property is a mutable var with a default, so Order() builds an instance without arguments.
 */
package order

import com.google.gson.annotations.SerializedName

/**
 * orderDetails is typed List<Any>, so its elements carry no type and must be cast before use; date
 * is an Int while createdAt and updatedAt are strings, and userId is a String though id and
 * guestId are Ints.
 */
data class Order(
    @SerializedName("code")
    var code:String="",
    @SerializedName("commission_calculated")
    var commissionCalculated:Int=0,
    @SerializedName("coupon_discount")
    var couponDiscount:Int=0,
    @SerializedName("created_at")
    var createdAt:String="",
    @SerializedName("date")
    var date:Int=0,
    @SerializedName("delivery_viewed")
    var deliveryViewed:Int=0,
    @SerializedName("grand_total")
    var grandTotal:Int=0,
    @SerializedName("guest_id")
    var guestId:Int=0,
    @SerializedName("id")
    var id:Int=0,
    @SerializedName("order_details")
    var orderDetails:List<Any> = emptyList(),
    @SerializedName("payment_details")
    var paymentDetails:String="",
    @SerializedName("payment_status")
    var paymentStatus:String="",
    @SerializedName("payment_status_viewed")
    var paymentStatusViewed:Int=0,
    @SerializedName("payment_type")
    var paymentType:String="",
    @SerializedName("service")
    var service:Int=0,
    @SerializedName("shipping_address")
    var shippingAddress:String="",
    @SerializedName("shipping_cost")
    var shippingCost:Int=0,
    @SerializedName("updated_at")
    var updatedAt:String="",
    @SerializedName("user_id")
    var userId:String="",
    @SerializedName("viewed")
    var viewed:Int=0
)
