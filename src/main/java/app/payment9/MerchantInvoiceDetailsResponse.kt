/*
 * Maps one merchant's invoice record from JSON into flat fields: identifiers, dates, payout
 * account numbers with their status flags, per-method charges and net payable amounts, limits, and
 * processing messages. Gson matches each property by its @SerializedName key. That match is
 * case-sensitive, so mixed-case keys such as paymentmethod beside PaymentStatus must match the
 * incoming JSON exactly.
 */
package app.payment9

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson uses that
 * constructor, and any key absent from the JSON leaves its field at 0 or an empty string. A
 * missing amount therefore looks like a real zero: a reply without ExpressCharge yields
 * expressCharge == 0. Amounts and limits are Int, so a JSON number with a fractional part fails to
 * parse. Dates and the time limit stay as raw strings and are not parsed here.
 */
data class MerchantInvoiceDetailsResponse(
    @SerializedName("AccReceivable")
    val accReceivable: Int = 0,
    @SerializedName("AdvAccReceivable")
    val advAccReceivable: Int = 0,
    @SerializedName("BKashNo")
    val bKashNo: String = "",
    @SerializedName("BKashStatus")
    val bKashStatus: Int = 0,
    @SerializedName("BankAcNo")
    val bankAcNo: String = "",
    @SerializedName("BankName")
    val bankName: String = "",
    @SerializedName("BankStatus")
    val bankStatus: Int = 0,
    @SerializedName("BkashInstantCharge")
    val bkashInstantCharge: Int = 0,
    @SerializedName("BkashInstantNetPayableAmount")
    val bkashInstantNetPayableAmount: Int = 0,
    @SerializedName("BkashLowerLimit")
    val bkashLowerLimit: Int = 0,
    @SerializedName("ExpressCharge")
    val expressCharge: Int = 0,
    @SerializedName("ExpressNetPayableAmount")
    val expressNetPayableAmount: Int = 0,
    @SerializedName("ImageUrl")
    val imageUrl: String = "",
    @SerializedName("InstantBankCharge")
    val instantBankCharge: Int = 0,
    @SerializedName("InstantBankNetPayableAmount")
    val instantBankNetPayableAmount: Int = 0,
    @SerializedName("InstantBankTransferLimit")
    val instantBankTransferLimit: Int = 0,
    @SerializedName("InstantBankTransferLowerLimit")
    val instantBankTransferLowerLimit: Int = 0,
    @SerializedName("InstantBankTransferTimeLimit")
    val instantBankTransferTimeLimit: String = "",
    @SerializedName("InvID")
    val invID: Int = 0,
    @SerializedName("InvoiceCharge")
    val invoiceCharge: Int = 0,
    @SerializedName("InvoiceDate")
    val invoiceDate: String = "",
    @SerializedName("InvoiceNo")
    val invoiceNo: String = "",
    @SerializedName("InvoiceStatus")
    val invoiceStatus: Int = 0,
    @SerializedName("Limit")
    val limit: Int = 0,
    @SerializedName("MerchantID")
    val merchantID: Int = 0,
    @SerializedName("MerchantPayable")
    val merchantPayable: Int = 0,
    @SerializedName("NagadNo")
    val nagadNo: String = "",
    @SerializedName("NagadNoStatus")
    val nagadNoStatus: Int = 0,
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("NetPayableAmount")
    val netPayableAmount: Int = 0,
    @SerializedName("OrderCodes")
    val orderCodes: String = "",
    @SerializedName("PaymentStatus")
    val paymentStatus: Int = 0,
    @SerializedName("paymentmethod")
    val paymentmethod: Int = 0,
    @SerializedName("ProbablePaymentDate")
    val probablePaymentDate: String = "",
    @SerializedName("Processing")
    val processing: Int = 0,
    @SerializedName("RoutingNo")
    val routingNo: String = "",
    @SerializedName("SuccessbkashOrBankRequestMsg")
    val successbkashOrBankRequestMsg: String = "",
    @SerializedName("SuperExpressCharge")
    val superExpressCharge: Int = 0,
    @SerializedName("SuperExpressNetPayableAmount")
    val superExpressNetPayableAmount: Int = 0,
    @SerializedName("ProcessingStatus")
    val processingStatus: String = ""
)
