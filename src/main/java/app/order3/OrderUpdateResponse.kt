/*
 * Models the reply to an order update: a status code, a message and a success flag, with the
 * updated order nested inside data.
 */
package app.order3

import com.google.gson.annotations.SerializedName

data class OrderUpdateResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val `data`: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
