/*
 * Reacts to a dialog button press: a positive press dismisses the fragment's dialog, sends the
 * order-history update for the current courier order and observes the reply with
 * InstructionDialogLambda.
 */
package app.allorders

import android.content.DialogInterface.BUTTON_POSITIVE
import app.addorder.FunctionForwardObserver
import app.courier.CourierOrderViewModel
import app.order.update.UpdateOrderHistoryRequest
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ConfirmUpdateLambda(
    fragment: AllOrdersFragment,
    courier: CourierOrderViewModel,
    requestHolder: Ref.ObjectRef<UpdateOrderHistoryRequest>,

    ) : Lambda<Unit>(1), (Int) -> Unit {

    private val fragment: AllOrdersFragment  = fragment

    private val courier: CourierOrderViewModel  = courier

    /**
     * Read at press time, not at construction, so the request sent is whatever the Ref holds when
     * the button is pressed.
     */
    private val requestHolder: Ref.ObjectRef<UpdateOrderHistoryRequest>  = requestHolder

    override fun invoke(button: Int) {
        if (button == BUTTON_POSITIVE) {
            fragment.dialog?.dismiss()
            val orderId = courier.courierOrdersId
            // With no order id, nothing is sent after the dialog is dismissed.
            if (orderId != null) {
                fragment.viewModel.updateOrderHistory(orderId, requestHolder.element).observe(
                    fragment.viewLifecycleOwner, FunctionForwardObserver(
                        InstructionDialogLambda(fragment, courier),
                        1
                    )
                )
            }
        }
    }

}
