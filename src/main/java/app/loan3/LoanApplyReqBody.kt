/*
 * Loan application request sending amount, purpose and tenor as nullable strings, empty by
 * default.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

data class LoanApplyReqBody(
    @SerializedName("amount")
    var amount: String? = "",
    @SerializedName("purpose")
    var purpose: String? = "",
    @SerializedName("tenor")
    var tenor: String? = ""
)
