package app.payment5

import com.google.gson.annotations.SerializedName

/**
 * One payment schedule the merchant can choose (refId 2, 4 or 7: the days between payments), with
 * its button label, the message its dialog shows and, for the weekly one, the pay day.
 */
data class PaymentModeMessage(
    @SerializedName("RefId")
    val refId: Int = 0,
    @SerializedName("RefName")
    val refName: String? = "",
    @SerializedName("Message")
    val message: String? = "",
    @SerializedName("DayName")
    val dayName: String? = ""
)
