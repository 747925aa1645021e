/*
 * Mutable item pairing nullable counts with a non-null view type and span size.
 */
package app.cod2

data class DashboardDataModel (
    var from: String? = "",
    var totalCount: Double? = 0.0,
    var statusCount: Int? = 0,

    var viewType: Int = 0,
    var spanSize: Int = 0
)
