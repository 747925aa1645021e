package delivery

import com.google.gson.annotations.SerializedName as b_2

/**
 * A zero districtId and empty charge strings equal the defaults, so they cannot be told apart from
 * unset values.
 */
data class DeliveryInfo(
    @b_2("text")
    val text: String? = "",
    @b_2("districtId")
    val districtId: Int = 0,
    @b_2("charge")
    val charge: String = "",
    @b_2("chargePercentage")
    val chargePercentage: String = "",
    @b_2("deliveryRange")
    val deliveryRange: List<DeliveryType> = emptyList(),
) {
    /** [charge] as the charge calculator's COD summary reads it (value / unit). */
    val value: String get() = charge

    /** [chargePercentage] as the charge calculator's COD summary reads it. */
    val unit: String get() = chargePercentage
}
