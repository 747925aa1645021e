/*
 * Invoice payload nested under data in ClickLogReqBodyInvoice, keyed by Gson names that differ
 * from the property names.
 */
package clicklog

import com.google.gson.annotations.SerializedName

data class ReqInvoiceData(
    @SerializedName("courierUserId")
    val courierUserIS: Int = 0,
    @SerializedName("InvId")
    val invId: Int = 0,
    @SerializedName("InstantInvoice")
    val instantInvoice: String = ""
) {
    /**
     * Calling ReqInvoiceData(5, 9) picks this constructor, so instantInvoice becomes
     * "Instant_invoice" instead of the primary default "".
     */
    constructor(courierUserIS: Int, invId: Int) : this(courierUserIS, invId, "Instant_invoice")
}
