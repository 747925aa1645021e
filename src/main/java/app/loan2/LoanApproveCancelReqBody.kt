/*
 * Wraps a single accepted flag as a JSON body. It defaults to false, and hashCode maps true to 1
 * and false to 0, which matches equals on that one value.
 */
package app.loan2

class LoanApproveCancelReqBody(
    @com.google.gson.annotations.SerializedName("accepted")
    private val accepted: Boolean = false
) {


    override fun toString(): String {
        return "LoanApproveCancelReqBody(accepted=$accepted)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanApproveCancelReqBody) return false

        return accepted == other.accepted
    }

    override fun hashCode(): Int {
        return if (accepted) 1 else 0
    }

}
