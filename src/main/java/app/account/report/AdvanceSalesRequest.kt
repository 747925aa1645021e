package app.account.report

import com.google.gson.annotations.SerializedName

/** Request body of the advance-sales report: the merchant and the date range. */
data class AdvanceSalesRequest(
    @SerializedName("startDate")
    var startDate: String = "",
    @SerializedName("merchantId")
    var merchantId: Int = 0,
    @SerializedName("endDate")
    var endDate: String = ""
)
