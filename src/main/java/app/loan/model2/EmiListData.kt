package app.loan.model2

import com.google.gson.annotations.SerializedName

/** A Cynovel loan with its EMI, fees and approval state. */
data class EmiListData(
    @SerializedName("loanId")
    var loanId: Int? = null,
    @SerializedName("dalbeRenId")
    var dalbeRenId: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("loanAmount")
    var loanAmount: Double? = null,
    @SerializedName("approvedAmount")
    var approvedAmount: Double? = null,
    @SerializedName("paidAmount")
    var paidAmount: Double? = null,
    @SerializedName("emiAmount")
    var emiAmount: Double? = null,
    @SerializedName("tenorMonth")
    var tenorMonth: Int? = null,
    @SerializedName("interestRate")
    var interestRate: Double? = null,
    @SerializedName("processingFee")
    var processingFee: Double? = null,
    @SerializedName("serviceFee")
    var serviceFee: Double? = null,
    @SerializedName("passbookFee")
    var passbookFee: Double? = null,
    @SerializedName("additionalFee")
    var additionalFee: Double? = null,
    @SerializedName("otherCharge")
    var otherCharge: Double? = null,
    @SerializedName("vat")
    var vat: Double? = null,
    @SerializedName("isApproved")
    var isApproved: Boolean? = null,
    @SerializedName("isDisbursed")
    var isDisbursed: Boolean? = null,
    @SerializedName("isRejected")
    var isRejected: Boolean? = null,
    @SerializedName("isRetryAllowed")
    var isRetryAllowed: Boolean? = null
)
