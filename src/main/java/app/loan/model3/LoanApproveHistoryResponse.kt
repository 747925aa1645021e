/*
 * Holds one loan approval history entry parsed by Gson, with the JSON keys in capitalised form. It
 * defines equals, hashCode and toString by hand across all seven fields, including the private
 * ones. Outside code can read only id and refTransactionId through getters, and paymentAmount not
 * at all.
 */
package app.loan.model3

import com.google.gson.annotations.SerializedName

/*
* This class is using for get loan approve history record response.
* */

class LoanApproveHistoryResponse(
    @SerializedName("id")
    private var id: Int = 1,
    @SerializedName("LenderUserId")
    var lenderUserId: Int = 1,
    @SerializedName("PaymentAmount")
    private var paymentAmount: Int =1,
    @SerializedName("PaymentDate")
    var paymentDate: Any?="asd",
    @SerializedName("PaymentMethod")
    var paymentMethod: String?="dsgdg",
    @SerializedName("PaymentTransactionID")
    var paymentTransactionId: String?="asd",
    @SerializedName("RefTransactionID")
    private var refTransactionId: String?="sadad",
) {
    /**
     * Replaces the placeholder defaults of the primary constructor with zeros and empty strings.
     * paymentDate gets a fresh Any(), which equals only itself, so two objects built this way
     * never compare equal.
     */
    constructor() : this(0,0,0,Any(),"","","")

    /**
     * Prints the private fields too, so the output shows the full record.
     */
    override fun toString(): String {
        return "LoanApproveHistoryResponse(id=$id, lenderUserId=$lenderUserId, paymentAmount=$paymentAmount, paymentDate=$paymentDate, paymentMethod=$paymentMethod, paymentTransactionID=$paymentTransactionId, refTransactionID=$refTransactionId)"
    }

    /**
     * The only way for outside code to read the private id.
     */
    fun getId(): Int{
        return id
    }
    fun getRefTransactionId(): String?{
        return this.refTransactionId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanApproveHistoryResponse) return false

        if (id != other.id) return false
        if (lenderUserId != other.lenderUserId) return false
        if (paymentAmount != other.paymentAmount) return false
        // paymentDate is typed Any?, so this uses the runtime type's equals, and a plain Any
        // compares by identity.
        if (paymentDate != other.paymentDate) return false
        if (paymentMethod != other.paymentMethod) return false
        if (paymentTransactionId != other.paymentTransactionId) return false
        if (refTransactionId != other.refTransactionId) return false

        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier, and Int overflow simply wraps. For
     * example, id 1 and lenderUserId 2 give 31*1+2 = 33 before paymentAmount is added. The
     * nullable fields go through Kotlin's Any?.hashCode, which yields 0 for null.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + lenderUserId
        result = 31 * result + paymentAmount
        result = 31 * result + paymentDate.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + paymentTransactionId.hashCode()
        result = 31 * result + refTransactionId.hashCode()
        return result
    }
}
