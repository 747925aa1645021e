/*
 * Gson model for one comment entry tied to a loan: its text, reason, commenter id, own id and
 * last-update fields. Since every parameter has a default, absent JSON keys keep those defaults.
 */
package app.loan.model2

import com.google.gson.annotations.SerializedName

data class GetCommentByLoanIdResponse(
    @SerializedName("comment")
    val comment: String? = "",
    @SerializedName("commentReason")
    val commentReason: String? = "",
    @SerializedName("commentedBy")
    val commentedBy: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("loanId")
    val loanId: Int? = 0,
    @SerializedName("updatedBy")
    val updatedBy: String? = "",
    @SerializedName("updatedOn")
    val updatedOn: String? = ""
)
