/*
 * Navigates to the all-orders map destination with a bundle that marks a hub view and carries the
 * order's hub model; when the order has no hubViewModel, nothing happens.
 */
package app.allorders

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.courier.CourierOrderViewModel

class ShowHubMapAction(val fragment: AllOrdersFragment): (CourierOrderViewModel, Int) -> Unit {

    override fun invoke(model: CourierOrderViewModel, pos: Int) {
        model?.hubViewModel?.let{
            val bundle = bundleOf("hubView" to true, "hubModel" to it)
            NavHostFragment.findNavController(fragment).navigate(R.id.nav_allOrder_map, bundle, null)
        }
    }

}
