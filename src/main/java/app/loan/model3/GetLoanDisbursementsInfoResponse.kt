/*
 * Holds one disbursement record parsed by Gson, with each field mapped to the JSON key in its
 * SerializedName. Only the disbursement amount, date and id and the EMI amount and date are
 * readable from outside, while the other fields are private and set through reflection.
 */
package app.loan.model3

import com.google.gson.annotations.SerializedName

/**
 * The private fields still take part in the generated equals, hashCode, toString and copy. Two
 * records with matching public fields but a different status are therefore unequal.
 */
data class GetLoanDisbursementsInfoResponse(
    @SerializedName("cumulativeRecovery")
    private var cumulativeRecovery: Int = 0,
    @SerializedName("disbursementAmount")
    var disbursementAmount: Int = 0,
    @SerializedName("disbursementDate")
    var disbursementDate: String? = "",
    @SerializedName("disbursementId")
    var disbursementId: Int = 0,
    @SerializedName("emiAmount")
    var emiAmount: Int = 0,
    @SerializedName("emiDate")
    var emiDate: String? = "",
    @SerializedName("lastMonthRecoveryAmount")
    private var lastMonthRecoveryAmount: Int = 0,
    @SerializedName("lenderUserId")
    private var lenderUserId: Int = 0,
    @SerializedName("dalbeRenId")
    private var dalbeRenId: Int = 0,
    @SerializedName("monthlyMaxEmiDate")
    private var monthlyMaxEmiDate: String? = "",
    @SerializedName("requiredTenorMonth")
    private var requiredTenorMonth: Int = 0,
    @SerializedName("status")
    private var status: String? = "",
    @SerializedName("statusCode")
    private var statusCode: String? = "",
    @SerializedName("transactionID")
    private var transactionID: String? = ""
) {
    /** The disbursed loan, whose payment history is read by this id. */
    val loanId: Int get() = disbursementId
}
