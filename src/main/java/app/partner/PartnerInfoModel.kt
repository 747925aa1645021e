/*
 * Partner entry with an integer ID and a name, as listed in LoanGivenPartnerResponse.
 */
package app.partner

import com.google.gson.annotations.SerializedName

data class PartnerInfoModel(
    @SerializedName("partnerID")
    val partnerID: Int = 0,
    @SerializedName("partnerName")
    val partnerName: String = ""
)
