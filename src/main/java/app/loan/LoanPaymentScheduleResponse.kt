/*
 * Models a loan's repayment plan, with amounts and terms as Strings plus its Schedule
 * installments.
 */
package app.loan

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, a missing key gives an empty string or an empty schedule.
 */
data class LoanPaymentScheduleResponse(
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("loan_id")
    val loanId: String = "",
    @SerializedName("monthly_emi")
    val monthlyEmi: String = "",
    @SerializedName("purpose")
    val purpose: String = "",
    @SerializedName("schedule")
    val schedule: List<Schedule> = emptyList(),
    @SerializedName("tenor")
    val tenor: String = ""
)
