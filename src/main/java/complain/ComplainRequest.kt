/*
 * Request body for filing a complaint on an order. CompanyName and Mobile have no defaults and
 * must be given; OrderFrom defaults to "app".
 */
package complain

import com.google.gson.annotations.SerializedName

data class ComplainRequest(
    @SerializedName("OrderId")
    val orderId: String?,
    @SerializedName("Comments")
    val comments: String?,
    @SerializedName("OrderFrom")
    var orderFrom: String = "app",
    @SerializedName("CompanyName")
    val companyName: String,
    @SerializedName("Mobile")
    val mobile: String
)
