/*
 * Serves as a click callback that takes an order and its row position, and navigates to the order
 * tracking screen with the order id in the arguments bundle.
 */
package app.leads

import androidx.navigation.fragment.NavHostFragment
import analytics.Analytics
import app.courier.CourierOrderViewModel
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.cod_collection.CODCollectionFragment

class OrderTrackingNavigation(val fragment: CODCollectionFragment) :
    Function2<CourierOrderViewModel, Int, Unit> {
    override fun invoke(model: CourierOrderViewModel, position: Int) {
        // The id is passed as a String under the key "orderID", and position is not used.
        val bundle = Analytics.bundleOf("orderID" to model.courierOrdersId.toString())
        NavHostFragment.findNavController(fragment).navigate(
            R.id.nav_CODCollection_orderTracking,
            bundle
        )
    }
}
