/*
 * Wraps the order-details response: a numeric code, a message and the order itself.
 */
package app.product3

import com.google.gson.annotations.SerializedName

data class OrderDetailsModel(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("order")
    val order: Order = Order()
)
