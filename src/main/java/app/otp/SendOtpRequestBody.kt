package app.otp

import com.google.gson.annotations.SerializedName

/** Request body that sends an OTP to the merchant by mobile or email. */
data class SendOtpRequestBody(
    @SerializedName("emailAddress")
    var emailAddress: String? = null,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("optPurpose")
    var optPurpose: String? = null,
    @SerializedName("userIdKey")
    var userIdKey: Int = 0
)
