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
    var tenor: String = "",
    @SerializedName("feeDetails")
    var feeDetails: FeeDetails = FeeDetails()
) {
    /** How the loan fee is made up. */
    data class FeeDetails(
        @SerializedName("processingFeeRate")
        var processingFeeRate: Double = 0.0,
        @SerializedName("serviceCharge")
        var serviceCharge: Double = 0.0,
        @SerializedName("documentationFee")
        var documentationFee: Double = 0.0,
        @SerializedName("processingFee")
        var processingFee: Double = 0.0,
        @SerializedName("digitalOnboardingFee")
        var digitalOnboardingFee: Double = 0.0,
        @SerializedName("convenienceFee")
        var convenienceFee: Double = 0.0,
        @SerializedName("others")
        var others: Double = 0.0
    )
}
