/*
 * Routes a pickup-entry selection: position 1 with accepted orders dials the entry's mobile
 * number; every other case, such as position 1 with zero orders, goes to the fragment's
 * onCallClick, or does nothing if that is null.
 */
package app.dashboard

import app.courier.pickup.PickupLocation as DashboardData
import kotlin.jvm.functions.Function2 as BinaryFunction
import app.ui.common.callNumber
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

class DashboardItemSelectHandler(val viewModel: DashboardFragment) : BinaryFunction<Int, DashboardData, Unit> {
    override fun invoke(position: Int, item: DashboardData) {
        when {
            position == 0 -> viewModel.onCallClick?.invoke(position, item)
            position == 1 && item.acceptedOrderCount > 0 -> viewModel.callNumber(item.mobile)
            else -> viewModel.onCallClick?.invoke(position, item)
        }
    }
}
