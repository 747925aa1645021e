package app.quickorder.model

/**
 * Omitted dates default to empty strings and merchantId to 0.
 */
data class QuickOrderListRequest(
    @oo.b_2("fromDate")
    var fromDate: String? = "",

    @oo.b_2("toDate")
    var toDate: String? = "",

    @oo.b_2("merchantId")
    var merchantId: Int = 0
)
