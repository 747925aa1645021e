package app.loan.model3

import com.google.gson.annotations.SerializedName as b_2

/*
* data class for loan user status receive data
* */
data class LoanApprovedStatusResponse(
    @b_2("comment")
    private var comment: String = "",
    @b_2("commentDate")
    private var commentDate: String = "",
    @b_2("disbursementDate")
    private var disbursementDate: String = "",
    @b_2("emiAmount")
    private var emiAmount: Int = 0,
    @b_2("lenderUserName")
    private var lenderUserName: String = "",
    @b_2("loanApplicationId")
    private var loanApplicationId: Int = 0,
    @b_2("status")
    private var status: String = "",
    @b_2("statusCode")
    private var statusCode: String = "",
    var isGrayDrawable: Boolean = false,
    var historyButtonVisibility: Boolean = false,
)
{
    fun getComment(): String{
        return this.comment
    }

    fun getCommentDate(): String{
        return this.commentDate
    }

    fun getDisbursementDate(): String{
        return this.disbursementDate
    }

    fun getEmiAmount(): Int{
        return this.emiAmount
    }
    fun getLoanApplicationId(): Int{
        return this.loanApplicationId
    }

    fun getStatus(): String{
        return this.status
    }

    fun getStatusCode(): String{
        return this.statusCode
    }

    /**
     * Apart from the two Boolean flags, comment is the only field changeable from outside. All
     * three feed the generated equals and hashCode, so changing any of them alters equality.
     */
    fun setComment(comment: String){
        this.comment = comment
    }

}
