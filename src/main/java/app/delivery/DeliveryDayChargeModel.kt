/*
 * Describes one delivery type's charge amount and days for a weight range id.
 */
package app.delivery

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson leaves
 * any absent key at 0 or an empty string.
 */
data class DeliveryDayChargeModel(
    @SerializedName("weightRangeId")
    val weightRangeId: Int = 0,

    @SerializedName("deliveryType")
    val deliveryType: String = "",

    @SerializedName("chargeAmount")
    val chargeAmount: Double = 0.0,

    @SerializedName("days")
    val days: String = "",

    @SerializedName("dayType")
    val dayType: String = ""
)
