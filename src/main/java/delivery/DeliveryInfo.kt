package delivery

import com.google.gson.annotations.SerializedName

/**
 * A zero districtId and empty charge strings equal the defaults, so they cannot be told apart from
 * unset values.
 */
data class DeliveryInfo(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("districtId")
    val districtId: Int = 0,
    @SerializedName("charge")
    val charge: String = "",
    @SerializedName("chargePercentage")
    val chargePercentage: String = "",
    @SerializedName("deliveryRange")
    val deliveryRange: List<DeliveryType> = emptyList(),
) {
    /** [charge] as the charge calculator's COD summary reads it (value / unit). */
    val value: String get() = charge

    /** [chargePercentage] as the charge calculator's COD summary reads it. */
    val unit: String get() = chargePercentage
}
