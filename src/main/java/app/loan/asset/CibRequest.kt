package app.loan.asset

import com.google.gson.annotations.SerializedName

/** Request body of the CIB check for the current loan step. */
data class CibRequest(
    @SerializedName("loanStep")
    var loanStep: String = ""
)
