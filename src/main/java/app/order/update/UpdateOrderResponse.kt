package app.order.update

import com.google.gson.annotations.SerializedName

/** The order whose customer details were updated. */
data class UpdateOrderResponse(
    @SerializedName("courierOrdersId")
    val courierOrdersId: String? = ""
)
