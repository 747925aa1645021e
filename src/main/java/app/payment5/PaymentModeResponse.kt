/*
 * Lists the payment-mode options Gson decodes from JSON, each value kept as a nullable String.
 */
package app.payment5

import com.google.gson.annotations.SerializedName

/**
 * Percentages are strings too, so any arithmetic must parse them first; the two-, four- and
 * seven-day fields each pair with a percentage.
 */
data class PaymentModeResponse(
    @SerializedName("FourDays")
    val fourDays: String? = "",
    @SerializedName("FourDaysPercentage")
    val fourDaysPercentage: String? = "",
    @SerializedName("OnDemand")
    val onDemand: String? = "",
    @SerializedName("Scheduled")
    val scheduled: String? = "",
    @SerializedName("TwoDays")
    val twoDays: String? = "",
    @SerializedName("TwoDaysPercentage")
    val twoDaysPercentage: String? = "",
    @SerializedName("SevenDays")
    val sevenDays: String? = "",
    @SerializedName("SevenDaysPercentage")
    val sevenDaysPercentage: String? = ""
)
