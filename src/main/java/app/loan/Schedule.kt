package app.loan

import com.google.gson.annotations.SerializedName as b_2

/**
 * Amount and installment number are text; every field defaults to empty.
 */
data class Schedule(
    @b_2("amount")
    val amount: String = "",
    @b_2("date")
    val date: String = "",
    @b_2("installment_no")
    val installmentNo: String = "",
    @b_2("status")
    val status: String = ""
)
