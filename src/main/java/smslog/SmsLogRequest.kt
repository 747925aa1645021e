package smslog

import com.google.gson.annotations.SerializedName

/** Request body that logs the order-success SMS. */
data class SmsLogRequest(
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("message")
    var message: String? = null
)
