package app.loan.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must handle null as well as the defaults.
 */
data class GetCommentByLoanIdResponse(
    @b_2("comment")
    val comment: String? = "",
    @b_2("commentReason")
    val commentReason: String? = "",
    @b_2("commentedBy")
    val commentedBy: Int? = 0,
    @b_2("id")
    val id: Int? = 0,
    @b_2("loanId")
    val loanId: Int? = 0,
    @b_2("updatedBy")
    val updatedBy: String? = "",
    @b_2("updatedOn")
    val updatedOn: String? = ""
)
