/*
 * Holds a loan id, type, branch id and number, sent as a JSON body under snake_case keys. The
 * values come either from the constructor or from the setters afterwards. There are no getters, so
 * the values leave the object only through Gson serialization and through toString, equals and
 * hashCode.
 */
package app.loan2

// The constructor arguments are stored as the initial field values; each defaults to empty.
class ApprovedLoanAddModel(loanId: String = "", type: String = "", branchId: String = "", no: String = "") {

    /**
     * Fields are nullable though they start non-null; equals and hashCode treat null as a value of
     * its own.
     */
    @com.google.gson.annotations.SerializedName("loan_id")
    private var loanId: String? = loanId
    @com.google.gson.annotations.SerializedName("type")
    private var type: String? = type
    @com.google.gson.annotations.SerializedName("branch_id")
    private var branchId: String? = branchId
    @com.google.gson.annotations.SerializedName("no")
    private var no: String? = no


    /**
     * The setters replace the stored value without checks. Calling one after the object has been
     * used as a hash key changes its hashCode.
     */
    fun setLoanId(loanId: String?) {
        this.loanId = loanId
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun setBranch(branchId: String?) {
        this.branchId = branchId
    }

    fun setBranchId(no: String?) {
        this.no = no
    }


    override fun toString(): String {
        return "ApprovedLoanAddModel(loanId=$loanId, type=$type, branchId=$branchId, no=$no)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApprovedLoanAddModel) return false

        if (loanId != other.loanId) return false
        if (type != other.type) return false
        if (branchId != other.branchId) return false
        if (no != other.no) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0 at their step. If only no is set and its hash is h, the result is
        // 31*0+h, which is h.
        var result = loanId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (branchId?.hashCode() ?: 0)
        result = 31 * result + (no?.hashCode() ?: 0)
        return result
    }

}
