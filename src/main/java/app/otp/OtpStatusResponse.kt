package app.otp

import com.google.gson.annotations.SerializedName

/** Which OTP channels are enabled. */
data class OtpStatusResponse(
    @SerializedName("deliveryTigerAppOtp")
    var deliveryTigerAppOtp: Boolean = false,
    @SerializedName("isEnabled")
    var isEnabled: Boolean = false,
    @SerializedName("message")
    var message: String? = null
)
