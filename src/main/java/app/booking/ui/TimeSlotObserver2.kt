package app.booking.ui

import androidx.lifecycle.Observer
import app.ui.common.DialogUtils

/**
 * The time-slot sheet's answers; kind 1: the slot change (true once the server moved the
 * request): the sheet is told the new slot and closes, otherwise the submit is offered again.
 */
class TimeSlotObserver2(private val sheet: TimeSlotBottomSheet, private val kind: Int) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        if (kind != 1) return
        sheet.binding?.submitButton?.isEnabled = true
        if (value) {
            sheet.context?.let { DialogUtils.showToast(it, "টাইম স্লট আপডেট হয়েছে", 0) }
            sheet.onSlotUpdated?.invoke(sheet.selectedSlotId)
            sheet.dismiss()
        }
    }
}
