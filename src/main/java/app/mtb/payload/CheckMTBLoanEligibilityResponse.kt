/*
 * Gson model of a loan eligibility reply, with a status and remarks that stay empty strings when
 * their keys are absent.
 */
package app.mtb.payload

import com.google.gson.annotations.SerializedName

data class CheckMTBLoanEligibilityResponse
    (
    @SerializedName("loanStatus")
    val loanStatus:String?="",
    @SerializedName("remarks")
    val remarks:String?=""
)
