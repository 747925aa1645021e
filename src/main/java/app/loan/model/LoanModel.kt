/*
 * Gson maps one loan entry here, keeping every value, amounts and dates included, as an unparsed
 * string.
 */
package app.loan.model

import com.google.gson.annotations.SerializedName

/**
 * The defaults give missing keys empty strings.
 */
data class LoanModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("purpose")
    val purpose: String = "",
    @SerializedName("amount")
    val amount: String = "",
    @SerializedName("approved")
    val approved: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("tenor")
    val tenor: String = "",
    @SerializedName("date")
    val date: String = ""
)
