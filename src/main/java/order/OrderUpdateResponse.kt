/*
 * Wraps an Int status code, a message and the affected Order, which defaults to Order().
 */
package order

import com.google.gson.annotations.SerializedName

data class OrderUpdateResponse(
    @SerializedName("code")
    var code:Int=0,
    @SerializedName("message")
    var message:String="",
    @SerializedName("order")
    var order:Order= Order()
)
