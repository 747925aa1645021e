/*
 * Handles clicks for the quick booking screen, with an integer kind choosing one of five actions
 * on the same fragment: open a date picker, decrement the parcel count, pick tomorrow as the date,
 * focus the parcel count field, or hide the keyboard. Each branch reads and writes fragment fields
 * such as parcelCount, selectedDate and isToday directly. Views are reached through the fragment's
 * nullable binding, so a click after the binding is cleared skips the view updates. Choosing
 * tomorrow ends with observeTimeSlots so the slot list follows the new date.
 */
package app.booking.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bd.deliverytiger.app.R;

import app.binding.PickupBinding;
import app.booking.navigation.BookingNavigator;
import logging.ErrorLogger;
import app.ui.common.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class BookingClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this instance runs.
    public final int kind;
    public final QuickBookingFragment fragment;

    public BookingClickListener(QuickBookingFragment quickBookingFragment, int kind) {
        this.kind = kind;
        this.fragment = quickBookingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 opens the picker, 1 decrements, 2 picks tomorrow, 3 focuses the count field, and
        // any other value hides the keyboard.
        switch (this.kind) {
            case 0:
                QuickBookingFragment quickBookingFragment = this.fragment;
                QuickBookingFragment.Companion companion = QuickBookingFragment.Companion;
                Intrinsics.checkNotNullParameter(quickBookingFragment, "this$0");
                BookingNavigator.Companion navigatorCompanion = BookingNavigator.COMPANION;
                BookingNavigator.Companion navigatorCompanion2 = BookingNavigator.COMPANION;
                String DATE_PICKER_TAG = BookingNavigator.DATE_PICKER_TAG;
                // The picker is shown in the child fragment manager under a fixed tag, then given
                // a PickupLocationHandler that links it back to this fragment.
                BookingNavigator bookingNavigator = new BookingNavigator();
                bookingNavigator.show(quickBookingFragment.getChildFragmentManager(), DATE_PICKER_TAG);
                bookingNavigator.locationHandler = new PickupLocationHandler(quickBookingFragment, bookingNavigator);
                return;
            case 1:
                QuickBookingFragment quickBookingFragment2 = this.fragment;
                QuickBookingFragment.Companion companion2 = QuickBookingFragment.Companion;
                Intrinsics.checkNotNullParameter(quickBookingFragment2, "this$0");
                int count = quickBookingFragment2.parcelCount;
                // The count never drops below 1: 3 becomes 2, but 1 stays 1. The field is
                // rewritten in both cases.
                if (count > 1) {
                    quickBookingFragment2.parcelCount = count - 1;
                }
                PickupBinding pickupBinding = quickBookingFragment2.binding;
                TextView textView = pickupBinding != null ? (EditText) pickupBinding.parcelCountInput : null;
                if (textView != null) {
                    textView.setText(String.valueOf(quickBookingFragment2.parcelCount));
                    return;
                } else {
                    return;
                }
            case 2:
                QuickBookingFragment quickBookingFragment3 = this.fragment;
                QuickBookingFragment.Companion companion3 = QuickBookingFragment.Companion;
                Intrinsics.checkNotNullParameter(quickBookingFragment3, "this$0");
                PickupBinding pickupBinding2 = quickBookingFragment3.binding;
                View tomorrowView = pickupBinding2 != null ? pickupBinding2.tomorrowView : null;
                // Marks tomorrow's slot as selected and today's as unselected. requireContext
                // throws if the fragment is detached, but it runs only when the view exists.
                if (tomorrowView != null) {
                    tomorrowView.setBackground(ContextCompat.getDrawable(quickBookingFragment3.requireContext(), R.drawable.bg_time_slot_selected));
                }
                PickupBinding pickupBinding3 = quickBookingFragment3.binding;
                View todayView = pickupBinding3 != null ? pickupBinding3.todayView : null;
                if (todayView != null) {
                    todayView.setBackground(ContextCompat.getDrawable(quickBookingFragment3.requireContext(), R.drawable.bg_time_slot_unselected));
                }
                Calendar instance = Calendar.getInstance();
                // Calendar field 5 is the day of the month, so this moves the current time forward
                // one day, rolling over month and year ends.
                instance.add(5, 1);
                String format = quickBookingFragment3.dateFormat.format(Long.valueOf(instance.getTimeInMillis()));
                Intrinsics.checkNotNullExpressionValue(format, "sdf.format(tomorrowDate)");
                quickBookingFragment3.selectedDate = format;
                ErrorLogger.log(Intrinsics.stringPlus("selectedDate ", quickBookingFragment3.selectedDate));
                // selectedDate and isToday are both set before observeTimeSlots runs, so the
                // refresh sees the new day.
                quickBookingFragment3.isToday = false;
                quickBookingFragment3.observeTimeSlots();
                return;
            case 3:
                QuickBookingFragment quickBookingFragment4 = this.fragment;
                QuickBookingFragment.Companion companion4 = QuickBookingFragment.Companion;
                Intrinsics.checkNotNullParameter(quickBookingFragment4, "this$0");
                PickupBinding pickupBinding4 = quickBookingFragment4.binding;
                EditText editText = pickupBinding4 != null ? (EditText) pickupBinding4.parcelCountInput : null;
                if (editText != null) {
                    // requestFocus alone may be refused in touch mode; requestFocusFromTouch lets
                    // the field take focus there as well.
                    editText.requestFocus();
                }
                PickupBinding pickupBinding5 = quickBookingFragment4.binding;
                EditText editText2 = pickupBinding5 != null ? (EditText) pickupBinding5.parcelCountInput : null;
                if (editText2 == null) {
                    return;
                }
                editText2.requestFocusFromTouch();
                return;
            default:
                QuickBookingFragment quickBookingFragment5 = this.fragment;
                QuickBookingFragment.Companion companion5 = QuickBookingFragment.Companion;
                Intrinsics.checkNotNullParameter(quickBookingFragment5, "this$0");
                DialogUtils.hideKeyboard(quickBookingFragment5);
                return;
        }
    }
}
