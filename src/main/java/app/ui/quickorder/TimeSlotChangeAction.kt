package app.ui.quickorder

import app.booking.ui.TimeSlotBottomSheet
import app.quickorder.model.QuickOrderList
import com.bd.deliverytiger.app.ui.quick_order.quick_order_history.QuickOrderListFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A request's time slot tapped: the time-slot sheet for it, on its collection day's slots (today's
 * or tomorrow's); once the server has moved it, the row shows the new slot.
 */
class TimeSlotChangeAction(private val fragment: QuickOrderListFragment) : (QuickOrderList, Int) -> Unit {

    override fun invoke(order: QuickOrderList, position: Int) {
        val isToday = order.collectionDate?.take(10) == SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val sheet = TimeSlotBottomSheet.newInstance(order.orderRequestId, order.collectionTimeSlotId, order.collectionTimeSlot, isToday)
        sheet.onSlotUpdated = { slotId ->
            order.collectionTimeSlotId = slotId
            order.collectionTimeSlot = sheet.timeSlotAdapter.timeSlots.firstOrNull { it.collectionTimeSlotId == slotId }?.slotName
            fragment.adapter.notifyItemChanged(position)
        }
        sheet.show(fragment.childFragmentManager, TimeSlotBottomSheet.TAG)
    }
}
