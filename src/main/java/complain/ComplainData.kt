package complain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nullable text defaults to empty; isExpand is mutable and has no key annotation.
 */
data class ComplainData(
    @b_2("SolvedDate")
    val solvedDate: String? = "",
    @b_2("ComplaintDate")
    val complaintDate: String? = "",
    @b_2("OrderId")
    val orderId: Int = 0,
    @b_2("ComplainType")
    val complainType: String? = "",
    @b_2("Comments")
    val comments: String? = "",
    var isExpand: Boolean = false,
)
