/*
 * Carries out the taps of the order-tracking screen, with one class serving several views: the
 * caseId set at construction picks the action, and the fragment holds the state the actions read
 * or change. Id 3 turns on progress, starts a background request for the fragment's orderId and
 * observes its result. Id 2 opens the complaint screen with that orderId, 1 moves the task back
 * and finishes the activity, 0 opens the dialer, and any other id toggles the note between two
 * lines and full length.
 */
package app.tracking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import analytics.Analytics;
import app.binding.OrderTrackingBinding;
import app.home.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.UiState;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.order_tracking.OrderTrackingFragment;

import coroutines.CoroutineBuildersKt;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;
import garnobex.ForwardingObserver;
import scopes.ViewModelScope;
import kotlin.Pair;

public final class OrderTrackingClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 3 have their own branch; every other value, negatives included, reaches the note
     * toggle after the switch.
     */
    public final int caseId;
    /**
     * Read at each tap, so every action sees the fragment's current orderId, binding and
     * isNoteExpanded.
     */
    public final OrderTrackingFragment fragment;

    public OrderTrackingClickListener(OrderTrackingFragment orderTrackingFragment, int n) {
        this.caseId = n;
        this.fragment = orderTrackingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 3: {
                OrderTrackingFragment orderTrackingFragment = this.fragment;
                OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
                Intrinsics.checkNotNullParameter(orderTrackingFragment, "this$0");
                TrackingViewModel trackingViewModel = orderTrackingFragment.getViewModel();
                String string2 = orderTrackingFragment.orderId;
                Objects.requireNonNull(trackingViewModel);
                Intrinsics.checkNotNullParameter(string2, "orderId");
                // Progress goes on before the launch, so the loading state shows while the request
                // runs.
                trackingViewModel.state.setValue(new UiState.ProgressState(true, 1));
                androidx.lifecycle.MutableLiveData a0_2;
                // A new LiveData per tap: each tap launches its own request with its own observer,
                // so repeated taps run side by side.
                a0_2 = new androidx.lifecycle.MutableLiveData<>();
                // The request runs on the IO dispatcher, off the main thread, and gets the view
                // model, the orderId and a0_2 to report into.
                CoroutineBuildersKt.launch(ViewModelScope.get(trackingViewModel), Dispatchers.getIO(), new SingleImagePickResultListener(trackingViewModel, string2, a0_2, null), 2);
                LifecycleOwner lifecycleOwner = orderTrackingFragment.getViewLifecycleOwner();
                ShowNotesHandler showNotesHandler = new ShowNotesHandler(orderTrackingFragment);
                // Observing after the launch still catches a result set earlier, since LiveData
                // hands its latest value to a newly active observer. The view lifecycle owner
                // stops delivery once the view is destroyed, and id 19 makes ForwardingObserver
                // pass each value straight to ShowNotesHandler.
                a0_2.observe(lifecycleOwner, new ForwardingObserver(showNotesHandler, 19));
                return;
            }
            case 2: {
                OrderTrackingFragment orderTrackingFragment = this.fragment;
                OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
                Intrinsics.checkNotNullParameter(orderTrackingFragment, "this$0");
                Pair[] pairArray = new Pair[1];
                String string3 = orderTrackingFragment.orderId;
                // Example: orderId "A1" gives a bundle with the single entry orderId → "A1", which
                // becomes the destination's arguments.
                pairArray[0] = new Pair<>("orderId", string3);
                Bundle bundle = Analytics.bundleOf(pairArray);
                NavHostFragment.findNavController(orderTrackingFragment).navigate(R.id.nav_orderTracking_complain, bundle, null);
                return;
            }
            case 1: {
                OrderTrackingFragment orderTrackingFragment = this.fragment;
                OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
                Intrinsics.checkNotNullParameter(orderTrackingFragment, "this$0");
                Activity activity = orderTrackingFragment.getActivity();
                if (activity != null) {
                    // true lets the task go back even when this activity is not the task's root.
                    activity.moveTaskToBack(true);
                }
                // The activity is read again, and each step is skipped on its own if the fragment
                // no longer has one.
                if ((activity = orderTrackingFragment.getActivity()) == null) return;
                activity.finish();
                return;
            }
            case 0: {
                OrderTrackingFragment orderTrackingFragment = this.fragment;
                OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
                Intrinsics.checkNotNullParameter(orderTrackingFragment, "this$0");
                try {
                    // Example: areaName "X" builds "tel:X", and a null areaName gives "tel:null"
                    // through string concatenation. ACTION_DIAL only fills in the dialer and
                    // places no call.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ((HomeViewModel)orderTrackingFragment.homeViewModel.getValue()).areaName));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags already on
                    // the intent.
                    intent.setFlags(268435456);
                    orderTrackingFragment.startActivity(intent);
                    return;
                }
                catch (Exception exception) {
                    // Any failure, such as no app that can dial or a null view model value, only
                    // prints the trace, so the tap does nothing visible.
                    exception.printStackTrace();
                    return;
                }
            }
            // Falls out of the switch into the note toggle below.
            default: 
        }
        OrderTrackingFragment orderTrackingFragment = this.fragment;
        OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
        Intrinsics.checkNotNullParameter(orderTrackingFragment, "this$0");
        OrderTrackingBinding orderTrackingBinding = orderTrackingFragment.binding;
        // Throws NullPointerException if the binding is null when the tap arrives.
        Intrinsics.checkNotNull(orderTrackingBinding);
        TextView textView = orderTrackingBinding.showNoteTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding!!.showNoteTv");
        // Example: collapsed (false) becomes unlimited lines and true; the next tap gives 2 lines
        // and false, so two taps restore the start.
        if (orderTrackingFragment.isNoteExpanded) {
            textView.setMaxLines(2);
            orderTrackingFragment.isNoteExpanded = false;
            return;
        }
        textView.setMaxLines(Integer.MAX_VALUE);
        orderTrackingFragment.isNoteExpanded = true;
    }
}
