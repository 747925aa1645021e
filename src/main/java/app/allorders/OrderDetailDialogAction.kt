package app.allorders

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.courier.CourierOrderViewModel
import orderdetails.OrderDetailsDialog

class OrderDetailDialogAction(val fragment: AllOrdersFragment): (CourierOrderViewModel, Int) -> Unit {
    override fun invoke(model: CourierOrderViewModel, pos: Int) {
        fragment.also {
            val orderDetailsDialog = OrderDetailsDialog()
            orderDetailsDialog.orderModel = model
            orderDetailsDialog.C0(it.p(), OrderDetailsDialog.TAG)
            // The submit handler is set after C0 and receives the dialog and fragment, not the
            // model.
            orderDetailsDialog.onSubmit = OrderDetailsSubmitAction(orderDetailsDialog, it)
        }
    }
}
