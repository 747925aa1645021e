/*
 * Plain class that Gson fills field by field for one installment row: number, date, payment,
 * principal and interest parts, balance and loan id.
 */
package app.loan.model2

import com.google.gson.annotations.SerializedName

class LoanEmi {
    @SerializedName("balance")
    var balance: Int? = 0

    @SerializedName("emiDate")
    var emiDate: String? = ""

    @SerializedName("emiNo")
    var emiNo: Int? = 0

    @SerializedName("interestPayment")
    var interestPayment: Int? = 0

    /**
     * Unlike its neighbours, this is read-only from Kotlin, so only deserialization sets its
     * value.
     */
    @SerializedName("payment")
    val payment: Int? = 0

    @SerializedName("principalPayment")
    var principalPayment: Int? = 0

    @SerializedName("loanId")
    var loanId: Int? = 0

}
