/*
 * Gson model of handset and call or SMS statistics.
 */
package update

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys, so changing a key string breaks the mapping; fields are
 * nullable yet default to empty or zero.
 */
data class DeviceDataUpdate(
    @SerializedName("handset_brand") var brand: String? = "",
    @SerializedName("call_receive") var callIn: Int? = 0,
    @SerializedName("call_made") var callOut: Int? = 0,
    @SerializedName("miss_call") var noMissedCall: Int? = 0,
    @SerializedName("sms_in") var smsIn: Int? = 0,
    @SerializedName("sms_out") var smsOut: Int? = 0,
    @SerializedName("call_sms_ratio") var callSmsRatio: Float? = 0.0f
)
