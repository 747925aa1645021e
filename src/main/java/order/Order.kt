package order

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is a var with a default, so an Order can be created empty and filled in later.
 * orderDetails is an untyped List<Any>, and date is an Int while createdAt and updatedAt are
 * strings.
 */
data class Order(
    @b_2("code")
    var code:String="",
    @b_2("commission_calculated")
    var commissionCalculated:Int=0,
    @b_2("coupon_discount")
    var couponDiscount:Int=0,
    @b_2("created_at")
    var createdAt:String="",
    @b_2("date")
    var date:Int=0,
    @b_2("delivery_viewed")
    var deliveryViewed:Int=0,
    @b_2("grand_total")
    var grandTotal:Int=0,
    @b_2("guest_id")
    var guestId:Int=0,
    @b_2("id")
    var id:Int=0,
    @b_2("order_details")
    var orderDetails:List<Any> = emptyList(),
    @b_2("payment_details")
    var paymentDetails:String="",
    @b_2("payment_status")
    var paymentStatus:String="",
    @b_2("payment_status_viewed")
    var paymentStatusViewed:Int=0,
    @b_2("payment_type")
    var paymentType:String="",
    @b_2("service")
    var service:Int=0,
    @b_2("shipping_address")
    var shippingAddress:String="",
    @b_2("shipping_cost")
    var shippingCost:Int=0,
    @b_2("updated_at")
    var updatedAt:String="",
    @b_2("user_id")
    var userId:String="",
    @b_2("viewed")
    var viewed:Int=0
)
