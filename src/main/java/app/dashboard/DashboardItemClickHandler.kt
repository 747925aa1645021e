/*
 * Handles a tap on a dashboard pickup entry: it stops the fragment's loading indicator, then opens
 * the pickup-location bottom sheet at the tapped position, or shows a toast when the entry has no
 * accepted orders.
 */
package app.dashboard

import app.courier.pickup.PickupLocation as DashboardData
import kotlin.jvm.functions.Function2 as BinaryFunction
import app.tracking2.PickupLocationBottomSheet
import app.ui.common.showToast
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

class DashboardItemClickHandler(val viewModel: DashboardFragment, val fragment: DashboardFragment) : BinaryFunction<Int, DashboardData, Unit> {
    override fun invoke(position: Int, item: DashboardData) {
        viewModel.stopLoading()
        if (item.acceptedOrderCount > 0) {
            PickupLocationBottomSheet.factory.newInstance(fragment.pickUpLocations, true, fragment.pickUpItems, position).show(fragment.childFragmentManager, PickupLocationBottomSheet.TAG)
        } else {
            fragment.context?.showToast("পর্যাপ্ত তথ্য নেই", 0)
        }
    }
}
