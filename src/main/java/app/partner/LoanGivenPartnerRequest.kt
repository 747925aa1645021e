/*
 * Request body carrying one integer merchantId, serialized by Gson; it defaults to 0.
 */
package app.partner

import com.google.gson.annotations.SerializedName

data class LoanGivenPartnerRequest(
    @SerializedName("merchantId")
    val merchantId: Int = 0
)
