/*
 * Opens the order details screen for an order tapped in the completed-order list, sending its id
 * as "orderId"; the row position is ignored.
 */
package app.wellera.orders

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import app.order.model.AllOrderListModelItem

class CompleteOrderOpenDetails(val fragment: CompleteOrderListFragment) : ((Int, AllOrderListModelItem) -> Unit) {
    override fun invoke(position: Int, item: AllOrderListModelItem) {

        val orderId = item.id

        bundleOf("orderId" to orderId)
            .let { fragment.findNavController().navigate(R.id.nav_wellera_order_details_fragment, it, null) }

    }
}
