package loanrepay

import com.google.gson.annotations.SerializedName as b_2

/**
 * accounts may be null or empty, so callers need to check for both.
 */
data class LoanRepayModel(
  @b_2("accounts") val accounts:List<LoanRepayMethod>? = emptyList()
)
