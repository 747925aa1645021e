/*
 * Applies a picked date to AddOrderFragmentOne. It stores the date, shows it formatted on
 * textViewTwo, marks textViewTwo selected and textViewOne unselected, and clears timeSlotPending.
 * It then refreshes time slots and recalculates charges from the fragment's current district,
 * thana, post office and weight.
 */
package app.addorder

import app.date.picker.utcCopy
import app.ui.common.NumberFormatter.DateUtils
import app.ui.common.errorLog
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import androidx.core.content.ContextCompat

internal class DateSelectedHandler(
    private val fragment: AddOrderFragmentOne,
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        val f = fragment
        // p1 is the picker's UTC midnight, so the fragment's date format reads it in UTC.
        f.selectedDate = f.sdf.utcCopy().format(p1)
        "selectedDate ${f.selectedDate}".errorLog()
        val tv = f.formBinding?.textViewTwo
        tv?.text = DateUtils.formatDate(f.selectedDate, "yyyy-MM-dd", true)
        f.formBinding?.textViewTwo?.background =
            ContextCompat.getDrawable(f.requireContext(), R.drawable.bg_time_slot_selected)
        f.formBinding?.textViewOne?.background =
            ContextCompat.getDrawable(f.requireContext(), R.drawable.bg_time_slot_unselected)
        f.timeSlotPending = false
        val slot = f.selectedTimeSlot
        // A time slot already chosen (any nonzero id) is rebound to the new date through slotDate
        // and slotId.
        if (slot != 0) {
            f.slotDate = f.selectedDate
            f.slotId = slot
        }
        f.refreshTimeSlots()
        f.apply {
            calculateCharges(
                districtId,
                thanaId,
                postOfficeId,
                selectedWeight,
            )
        }
    }
}
