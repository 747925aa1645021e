package complain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only orderFrom has a default, "app"; companyName and mobile must always be given.
 */
data class ComplainRequest(
    @b_2("OrderId")
    val orderId: String?,
    @b_2("Comments")
    val comments: String?,
    @b_2("OrderFrom")
    var orderFrom: String = "app",
    @b_2("CompanyName")
    val companyName: String,
    @b_2("Mobile")
    val mobile: String
)
