/*
 * Reacts to an order history update reply by showing a non-cancelable dialog with a fixed message
 * that names the order's id. The dialog's result is handed to RefreshOrdersAction, which reloads
 * the first page.
 */
package app.allorders

import app.courier.CourierOrderViewModel
import app.order.update.UpdateOrderHistoryResponse
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.ui.common.DialogUtils
import kotlin.jvm.internal.Lambda

class ShowUpdateResultDialog(val fragment: AllOrdersFragment, val model: CourierOrderViewModel): Lambda<Unit>(1), Function1<Any?, Unit> {

    override operator fun invoke(value: Any?): Unit {
        val updateOrderResp = value as UpdateOrderHistoryResponse?

        if (updateOrderResp?.status == 71) {
            DialogUtils.showConfirmDialog(
                fragment,
                fragment.getString(R.string.instruction),
                "${model.courierOrdersId} অর্ডারটি সফল ভাবে আপডেট হয়েছে",
                false,
                "ঠিক আছে",
                "না চাইনা",
                RefreshOrdersAction(fragment)
            ).show()
        }
        return Unit
    }
}
