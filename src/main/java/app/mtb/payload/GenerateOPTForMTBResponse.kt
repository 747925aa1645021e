/*
 * Gson model of an OTP generation reply: a reference number plus a response code and message. Each
 * field falls back to an empty string when its key is missing.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

data class GenerateOPTForMTBResponse(
    @SerializedName("ReferenceNum")
    val referenceNum: String? = "",
    @SerializedName("ResponseCode")
    val responseCode: String? = "",
    @SerializedName("ResponseMessage")
    val responseMessage: String? = ""
)
