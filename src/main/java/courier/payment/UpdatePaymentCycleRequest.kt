/*
 * Builds a Gson-serialized request holding a courier user id, a bkash number and a preferred
 * payment cycle, sent under capitalized JSON keys.
 */
package courier.payment

import com.google.gson.annotations.SerializedName

/**
 * A positional two-argument call picks the secondary constructor, since Kotlin prefers the
 * overload needing no defaults, so the cycle becomes "instant" rather than empty.
 */
data class UpdatePaymentCycleRequest(
    @SerializedName("CourierUserId")
    val courierUserId: Int = 0,

    @SerializedName("BkashNumber")
    val bkashNumber: String = "",

    @SerializedName("PreferredPaymentCycle")
    val preferredPaymentCycle: String = ""
) {
    // Requests the instant payment cycle
    constructor(courierUserId: Int, bkashNumber: String) : this(
        courierUserId = courierUserId,
        bkashNumber = bkashNumber,
        preferredPaymentCycle = "instant"
    )
}
