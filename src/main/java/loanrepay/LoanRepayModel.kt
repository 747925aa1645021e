/*
 * Wraps the accounts list of repayment methods; the list itself may be null.
 */
package loanrepay

import com.google.gson.annotations.SerializedName

data class LoanRepayModel(
  @SerializedName("accounts") val accounts:List<LoanRepayMethod>? = emptyList()
)
