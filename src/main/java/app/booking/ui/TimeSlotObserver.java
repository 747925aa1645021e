/*
 * Observes two streams for the quick booking fragment, picked by kind: a list of time slots and
 * the response to a booking request. For slots, it passes the list to the fragment's
 * TimeSlotAdapter and shows the empty view only when the list has no entries. For a booking
 * response, it re-enables the submit button and closes the loading dialog. It then builds a
 * confirmation message from selectedDate, selectedTime, pickupAddress and a collection team number
 * read from shared preferences. The message goes to the fragment's bookingCallback if one is set;
 * selectedDate is the value that BookingClickListener stores.
 */
package app.booking.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;

import app.binding.PickupBinding;
import logging.ErrorLogger;
import quickorder.model.QuickOrderRequestResponse;
import prefs.AppPrefs;
import app.ui.common.NumberFormatter.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimeSlotObserver implements Observer {
    // Selects which of the fragment's observers this instance runs.
    public final int kind;
    public final QuickBookingFragment fragment;

    public TimeSlotObserver(QuickBookingFragment quickBookingFragment, int kind) {
        this.kind = kind;
        this.fragment = quickBookingFragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Starts as null, so a missing binding leaves it null and the visibility step is skipped.
        View view = null;
        switch (kind) {
            case 0:
                QuickBookingFragment quickBookingFragment = this.fragment;
                List list = (List) value;
                QuickBookingFragment.Companion companion = QuickBookingFragment.Companion;
                Intrinsics.checkNotNullParameter(quickBookingFragment, "this$0");
                int visible = 0;
                ErrorLogger.log("timeSlotDebug current time slot");
                TimeSlotAdapter timeSlotAdapter = quickBookingFragment.timeSlotAdapter;
                // The list must not be null; checkNotNullExpressionValue throws before the adapter
                // is touched.
                Intrinsics.checkNotNullExpressionValue(list, "list");
                timeSlotAdapter.updateList(list);
                PickupBinding pickupBinding = quickBookingFragment.binding;
                if (pickupBinding != null) {
                    view = pickupBinding.emptyView;
                }
                if (view != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE: a non-empty list hides the empty view,
                    // and an empty list shows it.
                    view.setVisibility(!list.isEmpty() ? 8 : visible);
                }
                return;
            default:
                QuickBookingFragment quickBookingFragment2 = this.fragment;
                // The response's contents are never read here; only its arrival triggers the
                // confirmation.
                QuickOrderRequestResponse result = (QuickOrderRequestResponse) value;
                QuickBookingFragment.Companion companion2 = QuickBookingFragment.Companion;
                Intrinsics.checkNotNullParameter(quickBookingFragment2, "this$0");
                PickupBinding pickupBinding2 = quickBookingFragment2.binding;
                View submitButton;
                if (pickupBinding2 != null) {
                    submitButton = (MaterialButton) pickupBinding2.submitButton;
                } else {
                    submitButton = null;
                }
                if (submitButton != null) {
                    // Re-enabled on every response, so the user can submit again.
                    submitButton.setEnabled(true);
                }
                Dialog loadingDialog = quickBookingFragment2.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The text joins fixed phrases with the date passed through DateUtils.format and
                // the yyyy-MM-dd pattern, the chosen time and the pickup address.
                StringBuilder builder = new StringBuilder("\u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2 \u09ac\u09c1\u0995\u09bf\u0982 \u0997\u09cd\u09b0\u09b9\u09a3 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 ")
                        .append(DateUtils.INSTANCE.format(quickBookingFragment2.selectedDate, "yyyy-MM-dd", true)).append(", ").append(quickBookingFragment2.selectedTime)
                        .append(" \u099f\u09be\u09b0 \u09ae\u09a7\u09cd\u09af\u09c7 ").append(quickBookingFragment2.pickupAddress)
                        .append(" \u09a5\u09c7\u0995\u09c7 \u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2 \u0995\u09be\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09be \u09b9\u09ac\u09c7\u0964\n\n\u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2\u09c7 \u09b8\u09c1\u09b8\u09cd\u09aa\u09b7\u09cd\u099f\u09ad\u09be\u09ac\u09c7 \u09b2\u09c7\u0996\u09be \u09a5\u09be\u0995\u09a4\u09c7 \u09b9\u09ac\u09c7:\n\u2022 \u0995\u09be\u09b8\u09cd\u099f\u09ae\u09c7\u09b0 \u09a8\u09be\u09ae,\n\u2022 \u0995\u09be\u09b8\u09cd\u099f\u09ae\u09c7\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2,\n\u2022 \u0995\u09be\u09b8\u09cd\u099f\u09ae\u09c7\u09b0 \u09ac\u09bf\u09b8\u09cd\u09a4\u09be\u09b0\u09bf\u09a4 \u09a0\u09bf\u0995\u09be\u09a8\u09be,\n\u2022 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u099f\u09be\u0987\u09aa (\u09b0\u09c7\u0997\u09c1\u09b2\u09be\u09b0/\u09a8\u09c7\u0995\u09cd\u09b8\u099f \u09a1\u09c7),\n\u2022 \u0985\u09cd\u09af\u09be\u09a1\u09ad\u09be\u09a8\u09cd\u09b8 \u09aa\u09c7\u0987\u09a1/COD \u098f\u09ae\u09be\u0989\u09a8\u09cd\u099f (\u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u0995\u09cd\u09b7\u09c7\u09a4\u09cd\u09b0\u09c7)\n\n\u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2 \u0995\u09be\u09b2\u09c7\u0995\u09b6\u09a8 \u09a0\u09bf\u0995 \u09b8\u09ae\u09af\u09bc\u09c7 \u09a8\u09be \u09b9\u09b2\u09c7 \u0995\u09b2 \u0995\u09b0\u09c1\u09a8 ");
                SharedPreferences pref = AppPrefs.pref;
                // AppPrefs.pref must be initialized before a booking response arrives; otherwise
                // this throws UninitializedPropertyAccessException and no message is sent.
                if (pref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
                // A built-in fallback number is used when the collectionTeamNumber key is absent.
                String message = builder.append(pref.getString("collectionTeamNumber", "8800000000000"))
                        .append(" \u09a8\u09ae\u09cd\u09ac\u09b0\u09c7\u0964").toString();
                kotlin.jvm.functions.Function1 bookingCallback = quickBookingFragment2.bookingCallback;
                // With no callback set, the message is built and then dropped.
                if (bookingCallback != null) {
                    bookingCallback.invoke(message);
                }
                return;
        }
    }
}
