package app.order.update

import com.google.gson.annotations.SerializedName

/** Response of the proof-of-delivery request. */
data class PodResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("isSuccess")
    var isSuccess: Boolean = false
)
