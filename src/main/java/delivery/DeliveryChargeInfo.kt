/*
 * Groups the COD charge with two DeliveryInfo blocks, one inside and one outside Dhaka, each
 * defaulting to empty.
 */
package delivery

import com.google.gson.annotations.SerializedName

data class DeliveryChargeInfo(
    @SerializedName("codCharge")
    val codCharge: String? = "",
    @SerializedName("inSideDhaka")
    val inSideDhaka: DeliveryInfo = DeliveryInfo(),
    @SerializedName("outSideDhaka")
    val outSideDhaka: DeliveryInfo = DeliveryInfo()
)
