/*
 * Request body carrying a loan id, amount, interest rate, tenor and a weekly flag. All fields
 * default to zero or false when omitted.
 */
package app.loan.model2

import com.google.gson.annotations.SerializedName

data class GetLoanEmiListRequestBody(
    @SerializedName("interestRate")
    val interestRate: Int? = 0,
    @SerializedName("isWeekly")
    val isWeekly: Boolean? = false,
    @SerializedName("loanAmount")
    val loanAmount: Int? = 0,
    @SerializedName("loanId")
    val loanId: Int? = 0,
    @SerializedName("tenor")
    val tenor: Int? = 0
)
