/*
 * Gson model of an OTP request reply; it shares OTPCheckResponse's keys, but Data maps to model as
 * a nullable String.
 */
package model.account

import com.google.gson.annotations.SerializedName

data class OTPResponse(@SerializedName("MessageCode")
val messageCode: Int = 0,
@SerializedName("MessageText")
val messageText: String? = "",
@SerializedName("DatabseTracking")
val databseTracking: Boolean = false,
@SerializedName("Data")
val model: String? = "")
