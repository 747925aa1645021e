/*
 * Gson model of three nullable payment amounts: in processing, paid and ready; null means the
 * value was missing.
 */
package app.courier

import com.google.gson.annotations.SerializedName

data class AdCourierPaymentInfo(
    @SerializedName("paymentInProcessing")
    val paymentInProcessing: Double? = null,
    @SerializedName("paymentPaid")
    val paymentPaid: Double? = null,
    @SerializedName("paymentReady")
    val paymentReady: Double? = null
)
