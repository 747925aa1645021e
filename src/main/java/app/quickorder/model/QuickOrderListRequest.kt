/*
 * Request body that Gson serialises, holding a from date and a to date as strings and a merchant
 * id.
 */
package app.quickorder.model

data class QuickOrderListRequest(
    @com.google.gson.annotations.SerializedName("fromDate")
    var fromDate: String? = "",

    @com.google.gson.annotations.SerializedName("toDate")
    var toDate: String? = "",

    @com.google.gson.annotations.SerializedName("merchantId")
    var merchantId: Int = 0
)
