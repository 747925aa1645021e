package app.payment

import com.google.gson.annotations.SerializedName

/** The merchant's payable amounts, payment accounts and the charges and limits of each payment kind. */
data class MerchantPayableDetailResponse(
    @SerializedName("payableAmount")
    var payableAmount: Double = 0.0,
    @SerializedName("pendingAmount")
    var pendingAmount: Double = 0.0,
    @SerializedName("totalPayableAmount")
    var totalPayableAmount: Double = 0.0,
    @SerializedName("dorroLixAmount")
    var dorroLixAmount: Int = 0,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("bankAccountNo")
    var bankAccountNo: String? = null,
    @SerializedName("routingNo")
    var routingNo: String? = null,
    @SerializedName("bkashNo")
    var bkashNo: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("optionImageUrls")
    var optionImageUrls: List<PaymentOption> = emptyList(),
    @SerializedName("normalTime")
    var normalTime: String? = null,
    @SerializedName("expressTime")
    var expressTime: String? = null,
    @SerializedName("expressCharge")
    var expressCharge: Double = 0.0,
    @SerializedName("superExpressTime")
    var superExpressTime: String? = null,
    @SerializedName("superExpressTimeLimit")
    var superExpressTimeLimit: String? = null,
    @SerializedName("superExpressCharge")
    var superExpressCharge: Double = 0.0,
    @SerializedName("torteTixCharge")
    var torteTixCharge: Double = 0.0,
    @SerializedName("torteTixId")
    var torteTixId: Int = 0,
    @SerializedName("torteTixAmount")
    var torteTixAmount: Double = 0.0,
    @SerializedName("torteTixMinAmount")
    var torteTixMinAmount: Double = 0.0,
    @SerializedName("expressPaymentAmount")
    var expressPaymentAmount: Double = 0.0,
    @SerializedName("expressPaymentMinAmount")
    var expressPaymentMinAmount: Double = 0.0,
    @SerializedName("bankPaymentId")
    var bankPaymentId: Int = 0,
    @SerializedName("bankPaymentAmount")
    var bankPaymentAmount: Double = 0.0,
    @SerializedName("bankPaymentMinAmount")
    var bankPaymentMinAmount: Double = 0.0,
    @SerializedName("bankPaymentMaxAmount")
    var bankPaymentMaxAmount: Double = 0.0,
    @SerializedName("instantBankCharge")
    var instantBankCharge: Double = 0.0,
    @SerializedName("instantBankNetPayableAmount")
    var instantBankNetPayableAmount: Double = 0.0,
    @SerializedName("instantBankTransferLimit")
    var instantBankTransferLimit: Double = 0.0,
    @SerializedName("instantBankTransferTimeLimit")
    var instantBankTransferTimeLimit: String? = null,
    @SerializedName("isAllRequestFeatureClosed")
    var isAllRequestFeatureClosed: Boolean = false,
    @SerializedName("isTorteTixTransferClosed")
    var isTorteTixTransferClosed: Boolean = false,
    @SerializedName("pohPayableAmount")
    var pohPayableAmount: Double = 0.0,
    @SerializedName("pohBlockAmount")
    var pohBlockAmount: Double = 0.0,
    @SerializedName("pohTorteTixCharge")
    var pohTorteTixCharge: Double = 0.0,
    /** 1 when the merchant's bKash account may take instant payments. */
    @SerializedName("bkashStatus")
    var bkashStatus: Int = 0,
    /** The most an instant bKash payment may carry. */
    @SerializedName("limit")
    var limit: Double = 0.0,
    @SerializedName("expressLabel")
    var expressLabel: String? = null,
    @SerializedName("expressAmount")
    var expressAmount: Double = 0.0,
    @SerializedName("regularLabel")
    var regularLabel: String? = null,
    @SerializedName("regularAmount")
    var regularAmount: Double = 0.0,
    @SerializedName("instantBankLabel")
    var instantBankLabel: String? = null,
    @SerializedName("instantBankAmount")
    var instantBankAmount: Double = 0.0
)
