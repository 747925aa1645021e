package app.ui.quickorder

import androidx.appcompat.app.AlertDialog
import app.quickorder.model.QuickOrderList
import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment

/** Asks before cancelling a booking request; on yes the server deletes it and [FlagObserver] takes it off the list. */
class ShowDeleteDialogAction(private val fragment: QuickOrderListFragment) : (QuickOrderList, Int) -> Unit {

    override fun invoke(order: QuickOrderList, position: Int) {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage("বুকিং রিকুয়েস্ট ক্যান্সেল করতে চান?")
            .setPositiveButton("হ্যাঁ") { _, _ ->
                fragment.viewModel.deleteOrderRequest(order.orderRequestId)
                    .observe(fragment.viewLifecycleOwner, FlagObserver(fragment, order.orderRequestId))
            }
            .setNegativeButton("না", null)
            .show()
    }
}
