/*
 * Opens order tracking for a tapped service charge entry, passing its courierOrdersId as the
 * string argument orderID. The Int argument is ignored.
 */
package app.servicecharge

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.billing.CourierOrderAmountDetail
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.service_charge.ServiceChargeFragment

class OrderTrackingNavigator(val fragment: ServiceChargeFragment) : Function2<CourierOrderAmountDetail, Int, Unit> {
    override fun invoke(pairOfPair: CourierOrderAmountDetail, p: Int) {
        val pair = Pair("orderID", pairOfPair.courierOrdersId.toString())
        val args = bundleOf(pair)
        NavHostFragment.findNavController(fragment).navigate(R.id.nav_allOrder_orderTracking, args, null)
    }

}
