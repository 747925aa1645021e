package loanrepay

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three fields may be null; the empty-string defaults only cover omitted arguments.
 */
data class LoanRepayRequest(
    @b_2("loan_id")
    val loanId: String? = "",
    @b_2("ac_id")
    val acId: String? = "",
    @b_2("ref")
    val ref: String? = ""
)
