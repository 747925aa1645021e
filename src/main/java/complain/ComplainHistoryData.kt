package complain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Text fields may be null but default to empty; bookingCode defaults to 0.
 */
data class ComplainHistoryData(
    @b_2("BookingCode")
    val bookingCode: Int = 0,
    @b_2("CommentedBy")
    val commentedBy: String? = "",
    @b_2("MerchantName")
    val merchantName: String? = "",
    @b_2("Comments")
    val comments: String? = "",
    @b_2("UserName")
    val userName: String? = "",
    @b_2("UpdatedOn")
    val updatedOn: String? = ""
)
