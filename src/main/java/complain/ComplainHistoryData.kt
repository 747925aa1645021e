/*
 * Holds one entry of a complaint's comment history, with who commented and when.
 */
package complain

import com.google.gson.annotations.SerializedName

/**
 * The text fields are nullable, so a JSON null is kept as null.
 */
data class ComplainHistoryData(
    @SerializedName("BookingCode")
    val bookingCode: Int = 0,
    @SerializedName("CommentedBy")
    val commentedBy: String? = "",
    @SerializedName("MerchantName")
    val merchantName: String? = "",
    @SerializedName("Comments")
    val comments: String? = "",
    @SerializedName("UserName")
    val userName: String? = "",
    @SerializedName("UpdatedOn")
    val updatedOn: String? = ""
)
