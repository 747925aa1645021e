package app.order.update

import com.google.gson.annotations.SerializedName

/** An exchange order asked for an existing order. */
data class PodRequest(
    @SerializedName("orderId")
    val orderId: String = ""
)
