/*
 * One month's EMI entry as parsed by Gson: month label, advance amount and payment ID.
 */
package app.partner

import com.google.gson.annotations.SerializedName

data class ModelMonthWise(
    @SerializedName("advanceAmount")
    val advanceAmount: Int = 0,
    @SerializedName("emiMonth")
    val emiMonth: String = "",
    @SerializedName("paymentID")
    val paymentID: Int = 0
)
