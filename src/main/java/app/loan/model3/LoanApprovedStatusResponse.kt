/*
 * Holds one loan status entry parsed by Gson, with getters for every private field except
 * lenderUserName and a setter for comment only. isGrayDrawable and historyButtonVisibility have no
 * SerializedName, so Gson matches them by field name. Being data-class properties, they still
 * affect equality.
 */
package app.loan.model3

import com.google.gson.annotations.SerializedName

/*
* data class for loan user status receive data
* */
data class LoanApprovedStatusResponse(
    @SerializedName("comment")
    private var comment: String = "",
    @SerializedName("commentDate")
    private var commentDate: String = "",
    @SerializedName("disbursementDate")
    private var disbursementDate: String = "",
    @SerializedName("emiAmount")
    private var emiAmount: Int = 0,
    @SerializedName("lenderUserName")
    private var lenderUserName: String = "",
    @SerializedName("loanApplicationId")
    private var loanApplicationId: Int = 0,
    @SerializedName("status")
    private var status: String = "",
    @SerializedName("statusCode")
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
     * comment is the only private field that outside code can change after construction.
     */
    fun setComment(comment: String){
        this.comment = comment
    }

}
