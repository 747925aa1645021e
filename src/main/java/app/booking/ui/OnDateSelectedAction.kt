/*
 * Handles a picked day by storing it on the fragment as yyyy-MM-dd text and showing it on the
 * tomorrow button. It marks that button selected and the today button unselected, then reloads the
 * time slots.
 */
package app.booking.ui

import app.date.picker.utcCopy
import androidx.core.content.ContextCompat
import logging.ErrorLogger
import app.ui.common.NumberFormatter
import kotlin.jvm.internal.Lambda

internal class OnDateSelectedAction(
    private val fragment: QuickBookingFragment
) : Lambda<Unit>(1),
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val translations = fragment.binding
        // The picker hands over epoch milliseconds, and any other value, null included, makes this
        // cast throw.
        val selectedDateMillis = p1 as Long
        fragment.selectedDate = fragment.dateFormat.utcCopy().format(selectedDateMillis)
        ErrorLogger.log("selectedDate ${fragment.selectedDate}")
        translations?.collectionTomorrow?.apply {
            text = NumberFormatter.formatDate(fragment.selectedDate, "yyyy-MM-dd", true)
            background = ContextCompat.getDrawable(fragment.requireContext(),
                com.bd.deliverytiger.app.R.drawable.bg_time_slot_selected
            )

        }

        translations?.collectionToday?.background =
            ContextCompat.getDrawable(
                fragment.requireContext(),
                com.bd.deliverytiger.app.R.drawable.bg_time_slot_unselected
            )

        // Must come before observeTimeSlots, which picks tomorrowRequest only while isToday is
        // false.
        fragment.isToday = false
        fragment.observeTimeSlots()

        return Unit
    }
}
