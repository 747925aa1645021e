package app.dashboard.model

/**
 * One figure of the dashboard, as the server's status-group count returns it: the card's title
 * and label, its count, the route type a tap opens ("all-order", "return", "shipment", ...) and
 * the status filter handed to the order list; spanSize is the card's width in grid columns.
 */
data class DashboardData(
    var title: String? = "",
    var label: String? = "",
    var count: Int = 0,
    var type: String? = "",
    var statusFilter: String? = "",
    var viewType: Int = 0,
    var spanSize: Int? = 1
)
