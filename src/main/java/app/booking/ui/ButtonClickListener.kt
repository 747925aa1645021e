/*
 * One listener class serves several buttons, with each instance fixed to a kind at construction.
 * onClick branches on that kind and writes the choices straight into the fragment's fields. Only
 * submit sends the booking: it reads the slot, location, date and parcel count that the other
 * branches set, and its answer goes to a TimeSlotObserver.
 */
package app.booking.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import prefs.AppPrefs
import quickorder.model.QuickOrderRequest
import java.util.Calendar

/**
 * The booking sheet's buttons, by kind: 0 sends the booking (a time slot and a pickup location
 * must be chosen), 1 adds a parcel, 2 books for today, 3 picks another day (tomorrow to a week
 * ahead; [OnDateSelectedAction] takes the day).
 */
class ButtonClickListener(private val fragment: QuickBookingFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> submit()
            1 -> {
                // There is no upper limit, and the field shows the new count as text.
                fragment.parcelCount++
                fragment.binding?.numberOfParcel?.setText(fragment.parcelCount.toString())
            }
            2 -> {
                val context = fragment.requireContext()
                fragment.binding?.collectionToday?.background = ContextCompat.getDrawable(context, R.drawable.bg_time_slot_selected)
                fragment.binding?.collectionTomorrow?.background = ContextCompat.getDrawable(context, R.drawable.bg_time_slot_unselected)
                // Today's date, in the fragment's own format, and isToday are both set before
                // observeTimeSlots is called to load that day's slots.
                fragment.selectedDate = fragment.dateFormat.format(Calendar.getInstance().timeInMillis)
                fragment.isToday = true
                fragment.observeTimeSlots()
            }
            else -> {
                // Both bounds count from now. If today is the 10th, the picker opens on the 11th
                // and the range given to the validator ends on the 17th.
                val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
                val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }.timeInMillis
                val picker = MaterialDatePicker.Builder.datePicker()
                    .setSelection(start)
                    .setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateRangeValidator(start, end)).build())
                    .build()
                val onDate = OnDateSelectedAction(fragment)
                picker.addOnPositiveButtonClickListener { onDate(it) }
                picker.show(fragment.childFragmentManager, "DatePicker")
            }
        }
    }

    private fun submit() {
        val location = fragment.selectedLocation
        when {
            // The slot is checked before the location, so with neither chosen only the slot toast
            // shows. A slot id of 0 means no slot is chosen.
            fragment.selectedSlot == 0 -> DialogUtils.toast(fragment.context, "সিলেক্ট টাইম স্লট")
            location == null -> DialogUtils.toast(fragment.context, "পিকআপ লোকেশন সিলেক্ট করুন")
            else -> {
                // The button stays disabled and the dialog stays open until the view model's
                // loading state ends. At that point RequestObserver kind 0 re-enables the button
                // and dismisses the dialog.
                fragment.binding?.submitBtn?.isEnabled = false
                fragment.loadingDialog = DialogUtils.createProgressDialog(fragment, "অপেক্ষা করুন").apply { show() }
                val request = QuickOrderRequest(
                    AppPrefs.pref.getInt("userIdKey", 0), fragment.parcelCount, location.districtId,
                    location.thanaId, fragment.selectedDate, fragment.selectedSlot
                )
                fragment.viewModel.addOrderRequest(request).observe(fragment.viewLifecycleOwner, TimeSlotObserver(fragment, 1))
            }
        }
    }
}
