package app.order.update

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A booked order as the order-success screen reads it: the customer's mobile, the order's type
 * (14 takes the special offer) and the marketplace offer (id and code) its payment link names.
 */
data class OrderUpdateInfo(
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("typeId")
    val typeId: Int = 0,
    @SerializedName("offerId")
    val offerId: Int = 0,
    @SerializedName("offerCode")
    val offerCode: String? = ""
) : Serializable
