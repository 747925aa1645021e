package balance

import com.google.gson.annotations.SerializedName

/** The smallest and largest amount a merchant may load as advance balance. */
data class BalanceLoadLimit(
    @SerializedName("minAmount")
    var minAmount: Int = 0,
    @SerializedName("maxAmount")
    var maxAmount: Int = 0
)
