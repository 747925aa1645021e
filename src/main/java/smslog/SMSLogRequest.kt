/*
 * Builds the JSON body for an SMS log entry, tying a message to a booking and to payment details.
 */
package smslog

import com.google.gson.annotations.SerializedName

/**
 * bookingId and message have no defaults, so callers must always pass them. orderfrom defaults to
 * the fixed string "dt" and the other fields default to empty strings. Every field is nullable;
 * under Gson's default settings a null field is left out of the serialized JSON instead of being
 * written as null.
 */
data class SMSLogRequest(
    @SerializedName("bookingId")
    var bookingId: String?,

    @SerializedName("Message")
    var message: String?,

    @SerializedName("orderfrom")
    var orderfrom: String? = "dt",

    @SerializedName("dealId")
    var dealId: String? = "",

    @SerializedName("shopcartId")
    var shopcartId: String? = "",

    @SerializedName("amount")
    var amount: String? = "",

    @SerializedName("paystatus")
    var paystatus: String? = "",

    @SerializedName("cardtype")
    var cardtype: String? = "",

    @SerializedName("validationId")
    var validationId: String? = "",

    @SerializedName("transcationsId")
    var transcationsId: String? = "",

    @SerializedName("status")
    var status: String? = ""

)
