package app.allorders

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import orderdetails.OrderDetailsDialog

/**
 * The order details sheet's track icon: closes the sheet and opens the order's tracking, the way
 * the row's track button does.
 */
class OrderDetailsSubmitAction(val dialog: OrderDetailsDialog, val fragment: AllOrdersFragment) : (String) -> Unit {
    override fun invoke(result: String) {
        dialog.dismiss()
        fragment.findNavController().navigate(R.id.nav_allOrder_orderTracking, bundleOf("orderID" to dialog.orderDetails?.courierOrdersId))
    }
}
