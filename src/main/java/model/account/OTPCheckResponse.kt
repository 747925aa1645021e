/*
 * Gson model of the reply to an OTP check, read from capitalized JSON keys.
 */
package model.account

import com.google.gson.annotations.SerializedName

/**
 * The Data key is mapped to model as an Int, which stays 0 when absent.
 */
data class OTPCheckResponse(
    @SerializedName("MessageCode")
    val messageCode: Int = 0,
    @SerializedName("MessageText")
    val messageText: String? = "",
    @SerializedName("DatabseTracking")
    val databseTracking: Boolean = false,
    @SerializedName("Data")
    val model: Int = 0
)
