package app.order.update

import com.google.gson.annotations.SerializedName

/** The answer to an exchange order: whether it was made, and the server's message. */
data class PodResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean = false,
    @SerializedName("message")
    val message: String? = ""
)
