package app.deliverytracking

import com.google.gson.annotations.SerializedName

/** Response of the custom-domain delivery tracking. */
data class DeliveryTrackingResponse(
    @SerializedName("message")
    var message: String = ""
)
