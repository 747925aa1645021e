package app.loan

import com.google.gson.annotations.SerializedName as b_2

/**
 * Amount, EMI and tenor are text, so callers parse them before arithmetic.
 */
data class LoanPaymentScheduleResponse(
    @b_2("amount")
    val amount: String = "",
    @b_2("loan_id")
    val loanId: String = "",
    @b_2("monthly_emi")
    val monthlyEmi: String = "",
    @b_2("purpose")
    val purpose: String = "",
    @b_2("schedule")
    val schedule: List<Schedule> = emptyList(),
    @b_2("tenor")
    val tenor: String = ""
)
