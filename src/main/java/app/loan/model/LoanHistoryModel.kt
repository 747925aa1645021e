/*
 * Wraps a loan list, which may be null, together with a separately sent count.
 */
package app.loan.model

import com.google.gson.annotations.SerializedName

data class LoanHistoryModel(
    @SerializedName("num_loans")
    val numLoans: Int = 0,
    @SerializedName("loans")
    val loans: List<LoanModel>? = listOf()
)
