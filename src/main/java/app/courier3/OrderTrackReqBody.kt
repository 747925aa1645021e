package app.courier3

import oo.SerializedName

/**
 * Both ids are nullable, so callers must handle null values.
 */
data class OrderTrackReqBody(
    @SerializedName("courierOrderId")
    val courierOrderId: String? = "",
    @SerializedName("courierUserId")
    val courierUserId: Int? = 0
)
