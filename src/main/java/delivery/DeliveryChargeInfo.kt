package delivery

import com.google.gson.annotations.SerializedName as b_2

/**
 * codCharge is nullable, so callers must handle null as well as the empty-string default.
 */
data class DeliveryChargeInfo(
    @b_2("codCharge")
    val codCharge: String? = "",
    @b_2("inSideDhaka")
    val inSideDhaka: DeliveryInfo = DeliveryInfo(),
    @b_2("outSideDhaka")
    val outSideDhaka: DeliveryInfo = DeliveryInfo()
)
