package app.loan.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * As a data class, its equals, hashCode, toString and copy include the private properties too. Two
 * responses that differ only in status are therefore unequal.
 */
data class GetLoanDisbursementsInfoResponse(
    @b_2("cumulativeRecovery")
    private var cumulativeRecovery: Int = 0,
    @b_2("disbursementAmount")
    var disbursementAmount: Int = 0,
    @b_2("disbursementDate")
    var disbursementDate: String? = "",
    @b_2("disbursementId")
    var disbursementId: Int = 0,
    @b_2("emiAmount")
    var emiAmount: Int = 0,
    @b_2("emiDate")
    var emiDate: String? = "",
    @b_2("lastMonthRecoveryAmount")
    private var lastMonthRecoveryAmount: Int = 0,
    @b_2("lenderUserId")
    private var lenderUserId: Int = 0,
    @b_2("dalbeRenId")
    private var dalbeRenId: Int = 0,
    @b_2("monthlyMaxEmiDate")
    private var monthlyMaxEmiDate: String? = "",
    @b_2("requiredTenorMonth")
    private var requiredTenorMonth: Int = 0,
    @b_2("status")
    private var status: String? = "",
    @b_2("statusCode")
    private var statusCode: String? = "",
    @b_2("transactionID")
    private var transactionID: String? = ""
) {
    /** The disbursed loan, whose payment history is read by this id. */
    val loanId: Int get() = disbursementId
}
