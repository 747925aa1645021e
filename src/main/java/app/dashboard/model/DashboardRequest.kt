package app.dashboard.model

/** Body of the status-group count request: the merchant and the date range (yyyy-MM-dd). */
data class DashboardRequest(
    val courierUserId: Int,
    val fromDate: String,
    val toDate: String
)
