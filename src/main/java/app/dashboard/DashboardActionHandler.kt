/*
 * Routes a tap on a dashboard tile to the screen the tile's type names, and records an analytics
 * event for it. Tiles with a zero count show a short notice instead and do nothing else. List-type
 * tiles open a list through DashboardFragment.openList using the fragment's current filterFrom and
 * filterTo range. The return and shipment tiles open a dialog. The other listed types navigate by
 * destination id, and any unlisted type falls through to the all-order destination.
 */
package app.dashboard

import android.widget.Toast
import analytics.AnalyticsTracker
import app.dashboard.model.DashboardData
import helper.FragmentHelper
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

//clicklistener
internal class DashboardActionHandler(private val fragment: DashboardFragment) :
    (Int, DashboardData) -> Unit {
    override fun invoke(integer: Int, model: DashboardData) {
        // With a zero count, only the "not enough information" toast is shown, with no navigation
        // and no tracking; if the fragment has no context, nothing happens at all.
        if ((model.count == 0)) {
            fragment.context?.let {
                Toast.makeText(it, "পর্যাপ্ত তথ্য নেই", Toast.LENGTH_LONG).show()
            }
        } else {
            // Event names are built from the tile's label, so label "X" on a cod-collection tile
            // is tracked as "Dashboard_AllOrder_X".
            when (model.type) {
                "all-order" -> {
                    // A null title is passed as an empty string, and the list is filtered by the
                    // tile's statusFilter within the date range the fragment currently holds.
                    DashboardFragment.openList(
                        fragment,
                        model.title ?: "",
                        model.statusFilter,
                        fragment.filterFrom,
                        fragment.filterTo
                    )
                    AnalyticsTracker.track("Dashboard_AllOrder_${model.label}")
                }
                "add-order" -> {
                    FragmentHelper.findNavController(fragment).navigate(R.id.nav_dashboard_newOrder, null, null)
                    AnalyticsTracker.track("Dashboard_AllOrder_${model.label}")
                }
                "cod-collection" -> {
                    FragmentHelper.findNavController(fragment).navigate(R.id.nav_dashboard_CODCollection, null, null)
                    AnalyticsTracker.track("Dashboard_AllOrder_${model.label}")
                }
                "shipment-charge" -> {
                    FragmentHelper.findNavController(fragment).navigate(R.id.nav_dashboard_shipmentCharge, null, null)
                    AnalyticsTracker.track("Dashboard_AllOrder_${model.label}")
                }
                "order-tracking" -> {
                    FragmentHelper.findNavController(fragment).navigate(R.id.nav_dashboard_orderTracking, null, null)
                    AnalyticsTracker.track("Dashboard_AllOrder_${model.label}")
                }
                "lost_parcel" -> {
                    DashboardFragment.openList(fragment, model.title ?: "", model.statusFilter, fragment.filterFrom, fragment.filterTo)
                    AnalyticsTracker.track("Dashboard_ParcelLost_${model.label}")
                }
                "return" -> {
                    // The tile's type is passed so openDialog can tell the return and shipment
                    // dialogs apart; the event name has no label here.
                    DashboardFragment.openDialog(fragment, model.type)
                    AnalyticsTracker.track("Dashboard_ReturnDialog")
                }
                "customer_not_found" -> {
                    DashboardFragment.openList(fragment,
                        model.title ?: "",
                        model.statusFilter,
                        fragment.filterFrom,
                        fragment.filterTo)
                    AnalyticsTracker.track("Dashboard_CustomerNotFound_${model.label}")
                }
                "shipment" -> {
                    DashboardFragment.openDialog(fragment, model.type)
                    AnalyticsTracker.track("Dashboard_ShipmentDialog")
                }
                "billing-service" -> {
                    FragmentHelper.findNavController(fragment).navigate(R.id.nav_dashboard_Bill, null, null)
                    AnalyticsTracker.track("Dashboard_AllOrder_${model.label}")
                }
                else -> {
                    // Any type not matched above ends up here, and its event name carries no label
                    // suffix.
                    FragmentHelper.findNavController(fragment).navigate(R.id.nav_dashboard_allOrder, null, null)
                    AnalyticsTracker.track("Dashboard_AllOrder")
                }
            }
        }
    }
}
