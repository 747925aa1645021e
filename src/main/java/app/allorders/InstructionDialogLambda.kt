/*
 * Receives the order-history reply and, only when its status is 2, shows an alert handled by
 * ResetListLambda; a null reply or any other status shows nothing.
 */
package app.allorders

import app.courier.CourierOrderViewModel
import app.order.update.UpdateOrderHistoryResponse
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import kotlin.jvm.internal.Lambda

class InstructionDialogLambda(
    fragment: AllOrdersFragment,
    courier: CourierOrderViewModel
) : Lambda<Unit>(1), (UpdateOrderHistoryResponse?) -> Unit {

    private val fragment: AllOrdersFragment  = fragment

    private val courier: CourierOrderViewModel  = courier

    // Status 2 means the order was cancelled
    override fun invoke(updateOrderHist: UpdateOrderHistoryResponse?) {
        if (updateOrderHist?.status == 2) {
            // The order id is read from courier when this runs, so the message shows the id
            // current at that moment.
            DialogUtils.alert(fragment, fragment.getString(R.string.instruction), "আপনি কি ${courier.courierOrdersId} অর্ডারটি সফল ভাবে বাতিল হ\u09dfেছে ",
                    false,
                    "ঠিক আছে", "না চাইনা", ResetListLambda(fragment)).show()
        }
    }

}
