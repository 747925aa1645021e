package app.allorders

import app.addorder.DialogDismissCallback
import app.charge2.OrderInfoEditBottomSheet
import app.order.update.UpdateOrderReqBody
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import kotlin.jvm.internal.Lambda

class SubmitOrderUpdateAction(val viewModel: OrderInfoEditBottomSheet,
                              val fragment: AllOrdersFragment
): Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The first argument is the order id and the second is the request body; any other types throw
     * ClassCastException.
     */
    override operator fun invoke(first: Any?, second: Any?): Unit {
        val orderId = first as String
        val request = second as UpdateOrderReqBody
        // The keyboard is hidden before the progress dialog covers the sheet.
        viewModel.hideKeyboard()

        val dialog = DialogUtils.createProgressDialog(fragment)
        dialog.show()

        // The dialog is handed to DialogDismissCallback; the observer is tied to the view
        // lifecycle, so results stop once the view is destroyed.
        fragment.viewModel.updateOrderInfo(orderId, request).observe(fragment.viewLifecycleOwner, DialogDismissCallback(dialog, fragment, 1))
        return Unit
    }
}
