/*
 * Gson model of a referrer entry; all parameters have defaults, so a no-argument constructor
 * exists and absent JSON keys keep these values.
 */
package app.referral

import com.google.gson.annotations.SerializedName

data class ReferrerInfo(
    @SerializedName("referrerId") val referrerId: Int = 0,
    @SerializedName("referrerType") val referrerType: String? = "",
    @SerializedName("referrerOrder") val referrerOrder: Int = 0,
    @SerializedName("isActive") val isActive: Boolean = false,
    @SerializedName("referrerUseDays") val referrerUseDays: Int = 0
)
