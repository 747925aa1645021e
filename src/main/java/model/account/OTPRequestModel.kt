/*
 * Request body asking for an OTP, sent with CustomerId, MobileOrEmail and Type keys.
 */
package model.account

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings, and type defaults to "0" rather than "".
 */
data class OTPRequestModel(
    @SerializedName("CustomerId")
    val customerId: String? = "",
    @SerializedName("MobileOrEmail")
    val mobileOrEmail: String? = "",
    @SerializedName("Type")
    val type: String? = "0"
)
