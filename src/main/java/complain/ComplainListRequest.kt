/*
 * Asks for a merchant's complaints by Index and Count, with Count defaulting to 20.
 */
package complain

import com.google.gson.annotations.SerializedName

data class ComplainListRequest(
    @SerializedName("MerchantId")
    val merchantId: Int = 0,
    @SerializedName("Index")
    val index: Int = 0,
    @SerializedName("Count")
    val count: Int = 20
)
