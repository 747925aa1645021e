/*
 * Holds one JSON record with fields for a merchant payment's amounts, account and receiver
 * details, and status values, mapped to properties through Gson field annotations. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor and any key
 * missing from the payload keeps its default. Amounts and some flags are Int, identifiers and text
 * are nullable String, and three fields are left untyped.
 */
package payment

import com.google.gson.annotations.SerializedName

/**
 * The declared types decide what Gson accepts: an Int field rejects a fractional number. The Any?
 * fields NagadNumber, PaymentDate and PaymentTransferDate take whatever JSON arrives, such as a
 * String, Double, map or list, and keep a bare Any() placeholder when the key is absent, so
 * readers must check the runtime type. IsPaymentDone is an Int while IsVerified and Processing are
 * Strings.
 */
data class PaymentExistenceModel(

    @field:SerializedName("AccReceiveable")
    var accReceiveable: Int = 0,

    @field:SerializedName("AdjustedAmount")
    var adjustedAmount: Int = 0,

    @field:SerializedName("AdvAccReceiveable")
    var advAccReceiveable: Int = 0,

    @field:SerializedName("AdvReceiveFromMerchant")
    var advReceiveFromMerchant: Int = 0,

    @field:SerializedName("BKashNo")
    var bKashNo: String? = "",

    @field:SerializedName("BankName")
    var bankName: String? = "",

    @field:SerializedName("BeneficiaryBankAccountNo")
    var beneficiaryBankAccountNo: String? = "",

    @field:SerializedName("BkashTransactionNo")
    var bkashTransactionNo: Int = 0,

    @field:SerializedName("ErrorMessage")
    var errorMessage: String? = "",

    @field:SerializedName("IPCharge")
    var iPCharge: Int = 0,

    @field:SerializedName("InstPayID")
    var instPayID: Int = 0,

    @field:SerializedName("IsPaymentDone")
    var isPaymentDone: Int = 0,

    @field:SerializedName("IsVerified")
    var isVerified: String? = "",

    @field:SerializedName("MerchantId")
    var merchantId: Int = 0,

    @field:SerializedName("MerchantName")
    var merchantName: String? = "",

    @field:SerializedName("MerchantPayable")
    var merchantPayable: Int = 0,

    @field:SerializedName("NagadNumber")
    var nagadNumber: Any? = Any(),

    @field:SerializedName("PaymentDate")
    var paymentDate: Any? = Any(),

    @field:SerializedName("PaymentTransferDate")
    var paymentTransferDate: Any? = Any(),

    @field:SerializedName("Processing")
    var processing: String? = "",

    @field:SerializedName("ReceiverID")
    var receiverID: String? = "",

    @field:SerializedName("ReceiverName")
    var receiverName: String? = "",

    @field:SerializedName("ReceivingBankRoutingNo")
    var receivingBankRoutingNo: String? = "",

    @field:SerializedName("Remarks")
    var remarks: String? = "",

    @field:SerializedName("RequestDate")
    var requestDate: String? = "",

    @field:SerializedName("SenderAccountNo")
    var senderAccountNo: String? = ""
)
