/*
 * Holds one complaint read from JSON with capitalized keys.
 */
package complain

import com.google.gson.annotations.SerializedName

/**
 * isExpand has no SerializedName, so Gson maps it under its own name; it is mutable.
 */
data class ComplainData(
    @SerializedName("SolvedDate")
    val solvedDate: String? = "",
    @SerializedName("ComplaintDate")
    val complaintDate: String? = "",
    @SerializedName("OrderId")
    val orderId: Int = 0,
    @SerializedName("ComplainType")
    val complainType: String? = "",
    @SerializedName("Comments")
    val comments: String? = "",
    var isExpand: Boolean = false,
)
