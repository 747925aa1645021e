/*
 * Carries the fields Gson reads and writes for a payment-mode change, each bound to its JSON key
 * by SerializedName.
 */
package app.payment5

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and a key absent from the
 * JSON keeps its default, 0 or "".
 */
data class ChangePaymentModeRequestResponseBody(
    @SerializedName("DefaultPaymentMethod")
    var defaultPaymentMethod: Int? = 0,
    @SerializedName("HasTorteTix")
    var hasTorteTix: Int? = 0,
    @SerializedName("IsdailyInvoice")
    var isdailyInvoice: Int? = 0,
    @SerializedName("MerchantID")
    var merchantID: Int? = 0,
    @SerializedName("Respose")
    var respose: Int? = 0,
    @SerializedName("UpdateFrom")
    var updateFrom: String? = "",
    @SerializedName("WeekName")
    var weekName: String? = "",
    /** The schedule chosen: 2, 4 or 7 days between payments. */
    @SerializedName("NewPaymentType")
    var newPaymentType: Int? = 0
)
