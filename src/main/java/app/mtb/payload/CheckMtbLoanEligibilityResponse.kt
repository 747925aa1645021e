package app.mtb.payload

import com.google.gson.annotations.SerializedName

/** Whether the merchant is eligible for an MTB loan. */
data class CheckMtbLoanEligibilityResponse(
    @SerializedName("loanStatus")
    var loanStatus: String? = null,
    @SerializedName("remarks")
    var remarks: String? = null
)
