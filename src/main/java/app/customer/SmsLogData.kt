package app.customer

import com.google.gson.annotations.SerializedName

/** One SMS sent to a customer, as logged on the server. */
data class SmsLogData(
    @SerializedName("courierUserId")
    var courierUserId: Int = 0,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("customerName")
    var customerName: String? = null,
    @SerializedName("smsText")
    var smsText: String? = null,
    @SerializedName("smsType")
    var smsType: String? = null
)
