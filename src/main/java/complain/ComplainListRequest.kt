package complain

import com.google.gson.annotations.SerializedName as b_2

/**
 * Built with no arguments, this asks for index 0 and count 20.
 */
data class ComplainListRequest(
    @b_2("MerchantId")
    val merchantId: Int = 0,
    @b_2("Index")
    val index: Int = 0,
    @b_2("Count")
    val count: Int = 20
)
