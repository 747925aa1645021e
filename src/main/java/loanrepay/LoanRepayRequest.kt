/*
 * Pairs a loan id with a LoanRepayMethod's ac_id and a ref string.
 */
package loanrepay

import com.google.gson.annotations.SerializedName

data class LoanRepayRequest(
    @SerializedName("loan_id")
    val loanId: String? = "",
    @SerializedName("ac_id")
    val acId: String? = "",
    @SerializedName("ref")
    val ref: String? = ""
)
