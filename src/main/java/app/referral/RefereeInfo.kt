/*
 * Gson model of a referee entry; all parameters have defaults, so a no-argument constructor exists
 * and absent JSON keys keep these values.
 */
package app.referral

import com.google.gson.annotations.SerializedName

data class RefereeInfo(
    @SerializedName("refereeId") val refereeId: Int = 0,
    @SerializedName("refereeType") val refereeType: String? = "",
    @SerializedName("refereeOrder") val refereeOrder: Int = 0,
    @SerializedName("isActive") val isActive: Boolean = false,
    @SerializedName("refereeUseDays") val refereeUseDays: Int = 0
)
