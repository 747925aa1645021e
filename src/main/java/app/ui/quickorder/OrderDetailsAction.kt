/*
 * Shows a read-only dialog for one quick booking request; the position passed in is not read.
 */
package app.ui.quickorder

import androidx.appcompat.app.AlertDialog
import app.quickorder.model.QuickOrderList
import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment

/** Shows one booking request: its collection date, time slot, parcel count and area. */
class OrderDetailsAction(private val fragment: QuickOrderListFragment) : (QuickOrderList, Int) -> Unit {

    override fun invoke(order: QuickOrderList, position: Int) {
        // The area reads "thana, district". A missing part leaves that side empty, and no
        // districts data gives empty text.
        val area = order.districtsViewModel?.let { "${it.thana ?: ""}, ${it.district ?: ""}" } ?: ""
        // The message lines are the date cut to "yyyy-MM-dd", the slot, the count and the area; a
        // null date or slot prints as "null".
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("#${order.orderRequestId}")
            .setMessage("${order.collectionDate?.take(10)}\n${order.collectionTimeSlot}\n${order.requestOrderAmount}\n$area")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
