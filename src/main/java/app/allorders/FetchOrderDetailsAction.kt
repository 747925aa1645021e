/*
 * Handles a click on a confirmation dialog for an order history update. Only the positive button
 * acts: it dismisses the fragment's dialog and sends the request held in resultRef for this order.
 * The reply goes to ShowUpdateResultDialog through an observer on the view lifecycle.
 */
package app.allorders

import android.content.DialogInterface
import app.addorder.FunctionForwardObserver
import app.courier.CourierOrderViewModel
import app.order.update.UpdateOrderHistoryRequest
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FetchOrderDetailsAction(val fragment: AllOrdersFragment,
                              val model: CourierOrderViewModel,
                              val resultRef: Ref.ObjectRef<UpdateOrderHistoryRequest>
): Lambda<Unit>(1), Function1<Any?, Unit> {

    override operator fun invoke(value: Any?): Unit {
        val which = (value as Number).toInt()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            fragment.dialog?.dismiss()
            // Nothing is sent when the order has no id.
            model.courierOrdersId?.let {
                // The request is read from the shared reference at click time, so it is sent as it
                // stands then.
                fragment.viewModel.updateOrderHistory(it, resultRef.element).observe(fragment.viewLifecycleOwner, FunctionForwardObserver(ShowUpdateResultDialog(fragment, model), 0))
            }
        }
        return Unit
    }
}
