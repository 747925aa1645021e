/*
 * Gson request body pairing a courier order id with a courier user id.
 */
package app.courier3

import com.google.gson.annotations.SerializedName

data class OrderTrackReqBody(
    @SerializedName("courierOrderId")
    val courierOrderId: String? = "",
    @SerializedName("courierUserId")
    val courierUserId: Int? = 0
)
