package app.loan.model2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A Cynovel loan with its EMI, fees and approval state. */
@Parcelize
data class EmiListData(
    @SerializedName("loanId")
    var loanId: Int? = null,
    @SerializedName("dalbeRenId")
    var dalbeRenId: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("loanAmount")
    var loanAmount: Int? = null,
    @SerializedName("approvedAmount")
    var approvedAmount: Int? = null,
    @SerializedName("paidAmount")
    var paidAmount: Double? = null,
    @SerializedName("emiAmount")
    var emiAmount: Int? = null,
    @SerializedName("tenorMonth")
    var tenorMonth: Int? = null,
    @SerializedName("interestRate")
    var interestRate: Int? = null,
    @SerializedName("processingFee")
    var processingFee: Int? = null,
    @SerializedName("serviceFee")
    var serviceFee: Int? = null,
    @SerializedName("passbookFee")
    var passbookFee: Int? = null,
    @SerializedName("additionalFee")
    var additionalFee: Int? = null,
    @SerializedName("otherCharge")
    var otherCharge: Int? = null,
    @SerializedName("vat")
    var vat: Int? = null,
    @SerializedName("isApproved")
    var isApproved: Boolean? = null,
    @SerializedName("isDisbursed")
    var isDisbursed: Boolean? = null,
    @SerializedName("isRejected")
    var isRejected: Boolean? = null,
    @SerializedName("isRetryAllowed")
    var isRetryAllowed: Boolean? = null,
    /** The EMI collection's loan detail (EmiAmountUpdater): the loan's month and its charges. */
    @SerializedName("month")
    var month: Int? = null,
    @SerializedName("serviceCharge")
    var serviceCharge: Int? = null,
    @SerializedName("processingCharge")
    var processingCharge: Int? = null,
    @SerializedName("insuranceCharge")
    var insuranceCharge: Int? = null,
    /** The step the EMI list's approval has reached (ProgressUpdateCallback). */
    var progress: Int? = null
) : Parcelable
