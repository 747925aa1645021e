/*
 * Loan apply reply whose loan_id and msg stay private fields.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

data class LoanApplyResponse(
    @SerializedName("loan_id")
    private var loanId: Int = 0,
    @SerializedName("msg")
    private var msg: String? = ""
)
