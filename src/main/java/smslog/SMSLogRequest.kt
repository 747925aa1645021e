package smslog

import com.google.gson.annotations.SerializedName as b_2

/**
 * bookingId and message have no defaults and must always be passed, even as null. Every other
 * field defaults to "", except orderfrom, which defaults to "dt".
 */
data class SMSLogRequest(
    @b_2("bookingId")
    var bookingId: String?,

    @b_2("Message")
    var message: String?,

    @b_2("orderfrom")
    var orderfrom: String? = "dt",

    @b_2("dealId")
    var dealId: String? = "",

    @b_2("shopcartId")
    var shopcartId: String? = "",

    @b_2("amount")
    var amount: String? = "",

    @b_2("paystatus")
    var paystatus: String? = "",

    @b_2("cardtype")
    var cardtype: String? = "",

    @b_2("validationId")
    var validationId: String? = "",

    @b_2("transcationsId")
    var transcationsId: String? = "",

    @b_2("status")
    var status: String? = ""

)
