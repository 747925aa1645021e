package app.allorders

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment

/**
 * The button of the "order cancelled" message (InstructionDialogLambda): whichever button, the
 * list is loaded afresh from the first page, showing the order's new state.
 */
class ResetListLambda(private val fragment: AllOrdersFragment) : (Int) -> Unit {

    override fun invoke(button: Int) {
        fragment.getAllOrders(0)
    }
}
