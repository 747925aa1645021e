package order

import com.google.gson.annotations.SerializedName as b_2

/**
 * When built without arguments, order is an empty Order with all defaults rather than null.
 */
data class OrderUpdateResponse(
    @b_2("code")
    var code:Int=0,
    @b_2("message")
    var message:String="",
    @b_2("order")
    var order:Order= Order()
)
