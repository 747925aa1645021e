package app.loan.model2

import com.google.gson.annotations.SerializedName

/** Request body that applies for a Cynovel loan. */
data class AddLoanRequestBody(
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("interestAmount")
    var interestAmount: Double = 0.0,
    @SerializedName("loanType")
    var loanType: String? = null,
    @SerializedName("tenure")
    var tenure: Int = 0
)
