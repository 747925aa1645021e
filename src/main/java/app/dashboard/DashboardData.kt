package app.dashboard

import com.google.gson.annotations.SerializedName

/**
 * One card of the dashboard: an order-status group with its count and amount, or the instant
 * payment card whose amount is summed with addAmount.
 */
data class DashboardData(
    @SerializedName("dashboardViewType")
    var type: Int = 0,
    @SerializedName("name")
    var title: String? = null,
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("spanSize")
    var spanSize: Int? = 0,
    @SerializedName("statusType")
    var statusType: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("countType")
    var countType: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("amount")
    var amount: Int = 0,
    @SerializedName("statusFilter")
    var statusFilter: List<Int> = emptyList()
) {
    @JvmField
    var availability: Boolean = false

    @JvmField
    var availabilityMessage: String? = null

    @JvmField
    var blockAmount: Double = 0.0

    @JvmField
    var rangeLabel: String? = null

    /** Clears the summed amount. */
    fun reset() {
        amount = 0
    }

    /** Adds value to the amount. */
    fun addAmount(value: Int) {
        amount += value
    }
}
