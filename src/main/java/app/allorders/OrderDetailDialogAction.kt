package app.allorders

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.courier.CourierOrderViewModel
import orderdetails.OrderDetailsDialog

class OrderDetailDialogAction(val fragment: AllOrdersFragment): (CourierOrderViewModel, Int) -> Unit {
    override fun invoke(model: CourierOrderViewModel, pos: Int) {
        fragment.also {
            val orderDetailsDialog = OrderDetailsDialog()
            orderDetailsDialog.orderDetails = model
            orderDetailsDialog.show(it.childFragmentManager, OrderDetailsDialog.TAG)
            // The track handler is set after show and receives the dialog and fragment, not the
            // model.
            orderDetailsDialog.onItemSelected = OrderDetailsSubmitAction(orderDetailsDialog, it)
        }
    }
}
