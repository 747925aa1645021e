package app.mtb.payload

import com.google.gson.annotations.SerializedName

/** Request body that sends an MTB OTP to the mobile number. */
data class GenerateOtpForMtbRequest(
    @SerializedName("mobileNum")
    var mobileNum: String? = null,
    @SerializedName("id")
    var id: Int? = null
)
