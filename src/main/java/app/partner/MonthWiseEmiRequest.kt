/*
 * Request pairing a merchant ID with a partner ID; its key is merchantID, not merchantId.
 */
package app.partner

import com.google.gson.annotations.SerializedName

data class MonthWiseEmiRequest(
    @SerializedName("merchantID")
    val merchantID: Int = 0,
    @SerializedName("partnerID")
    val partnerID: Int = 0
)
