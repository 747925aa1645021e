/*
 * Envelope of an order listing, with a success flag, numeric code and message around an order2
 * Data page. Absent keys fall back to non-null empty defaults.
 */
package order2

import com.google.gson.annotations.SerializedName

data class GarnoBexOrderResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
