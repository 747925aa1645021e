/*
 * One installment row of a loan schedule; every field is a String that defaults to empty.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("date")
    val date: String = "",
    @SerializedName("installment_no")
    val installmentNo: String = "",
    @SerializedName("status")
    val status: String = ""
)
