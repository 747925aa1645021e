/*
 * Submits an edit to an order from the edit bottom sheet. It hides the keyboard, shows a progress
 * dialog, then asks the fragment's view model to update the order, handing it a fresh LiveData to
 * report into. Every reply dismisses the dialog and shows a toast; only a non-null reply also
 * reloads orders from page 0.
 */
package app.allorders

import androidx.lifecycle.MutableLiveData
import app.order.update.UpdateOrderResponse
import app.ui.common.DialogUtils.showToast
import com.bd.deliverytiger.app.R
import app.charge2.OrderInfoEditBottomSheet
import app.order.update.UpdateOrderReqBody
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import kotlin.jvm.internal.Lambda

class SubmitOrderUpdateAction(val viewModel: OrderInfoEditBottomSheet,
                              val fragment: AllOrdersFragment
): Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override operator fun invoke(first: Any?, second: Any?): Unit {
        val orderId = first as String
        val request = second as UpdateOrderReqBody
        viewModel.hideKeyboard()

        val dialog = DialogUtils.createProgressDialog(fragment)
        dialog.show()

        // The dialog is handed to DialogDismissCallback; the observer is tied to the view
        // lifecycle, so results stop once the view is destroyed.
        // (DialogDismissCallback's branch 1, written back here.)
        val result = MutableLiveData<UpdateOrderResponse?>()
        // The LiveData is created here for this one submission, so replies from earlier
        // submissions do not reach this observer.
        fragment.viewModel.updateOrderInfo(orderId, request, result)
        result.observe(fragment.viewLifecycleOwner) { response ->
            dialog.dismiss()
            // A null reply counts as a failure and leaves the list as it is.
            if (response != null) {
                // The toast is skipped when the fragment has no context.
                fragment.context?.let { showToast(it, fragment.getString(R.string.update_success), 0) }
                fragment.getAllOrders(0)
            } else {
                fragment.context?.let { showToast(it, fragment.getString(R.string.error_msg), 0) }
            }
        }
        return Unit
    }
}
