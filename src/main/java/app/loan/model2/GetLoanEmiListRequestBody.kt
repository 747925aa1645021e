package app.loan.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * interestRate is an Int, so fractional rates cannot be expressed here.
 */
data class GetLoanEmiListRequestBody(
    @b_2("interestRate")
    val interestRate: Int? = 0,
    @b_2("isWeekly")
    val isWeekly: Boolean? = false,
    @b_2("loanAmount")
    val loanAmount: Int? = 0,
    @b_2("loanId")
    val loanId: Int? = 0,
    @b_2("tenor")
    val tenor: Int? = 0
)
