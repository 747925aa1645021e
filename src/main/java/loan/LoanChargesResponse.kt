package loan

import com.google.gson.annotations.SerializedName

/** Charges of a Dana loan offer. */
data class LoanChargesResponse(
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("disburse")
    var disburse: Double = 0.0,
    @SerializedName("fee")
    var fee: Double = 0.0,
    @SerializedName("interestPercentage")
    var interestPercentage: Double = 0.0,
    @SerializedName("monthlyEmi")
    var monthlyEmi: Double = 0.0,
    @SerializedName("repayment")
    var repayment: Double = 0.0,
    @SerializedName("tenor")
    var tenor: Int = 0
)
