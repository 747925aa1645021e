/*
 * Copies the order id of the list row at the given position to the clipboard through the fragment.
 */
package app.allorders

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.courier.CourierOrderViewModel

class CopyOrderIdAction(val fragment: AllOrdersFragment): (Int) -> Unit {
    override fun invoke(arg: Int) {
        fragment.also {
            val model = it.orderList!![arg] as CourierOrderViewModel?
            it.copyToClipboard("${model?.courierOrdersId}")
        }
    }
}
