package app.loan.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * A plain class, not a data class, so it has no generated equals or copy; payment alone is
 * read-only.
 */
class LoanEmi {
    @b_2("balance")
    var balance: Int? = 0

    @b_2("emiDate")
    var emiDate: String? = ""

    @b_2("emiNo")
    var emiNo: Int? = 0

    @b_2("interestPayment")
    var interestPayment: Int? = 0

    @b_2("payment")
    val payment: Int? = 0

    @b_2("principalPayment")
    var principalPayment: Int? = 0

    @b_2("loanId")
    var loanId: Int? = 0

}
