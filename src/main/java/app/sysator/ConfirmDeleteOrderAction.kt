/*
 * Asks the user to confirm deleting an order. As an (Int, Order) -> Unit it fits the adapter's
 * onDeleteClick, and the dialog's callback, DeleteOrderCallback, does the actual deletion.
 */
package app.sysator

import order2.Order
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder.GarnoBexOrderFragment

class ConfirmDeleteOrderAction(private val fragment: GarnoBexOrderFragment) :
    (Int, Order) -> Unit {
    override fun invoke(position: Int, model: Order) {

        DialogUtils.alert(
            fragment,
            "অর্ডারটি ডিলিট করছেন?",
            "আপনি কি নিশ্চিত যে আপনি অর্ডারটি ডিলিট করতে চাচ্ছেন?",
            true,
            "মুছে ফেলুন",
            "বাতিল",
            DeleteOrderCallback(
                model,
                fragment
            )
        ).show()
    }
}
