/*
 * Reacts to LiveData values for the order-tracking screen, one class serving two streams chosen by
 * caseId. Id 0 takes UiState values and either toasts a message or shows and hides the progress
 * bar. Any other id takes a CODResponse and fills the customer order list, or toasts a fixed text
 * when the response has no orders. Both paths reach their views through the fragment's binding and
 * skip view work when it is null.
 */
package app.tracking;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.OrderTrackingBinding;
import app.courier.CODResponse;
import app.courier.CourierOrderViewModel;
import app.ui.common.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.common.UiState;

import com.bd.deliverytiger.app.ui.order_tracking.OrderTrackingFragment;

import java.util.Collection;
import java.util.List;

public final class OrderTrackingObserver implements Observer {
    /**
     * Picks how onChanged casts its value: 0 expects a UiState, any other id a CODResponse, and a
     * value of another type throws ClassCastException at the cast.
     */
    public final int caseId;
    public final OrderTrackingFragment fragment;

    public OrderTrackingObserver(OrderTrackingFragment orderTrackingFragment, int n) {
        this.caseId = n;
        this.fragment = orderTrackingFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Stays null unless a binding exists, so a missing binding turns the visibility updates
        // into no-ops instead of crashes.
        View view = null;
        switch (this.caseId) {
            case 0: {
                OrderTrackingFragment orderTrackingFragment = this.fragment;
                UiState uiState = (UiState)object;
                OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
                Intrinsics.checkNotNullParameter(orderTrackingFragment, "this$0");
                // UiState values that are neither ShowMessage nor ProgressState change nothing.
                if (uiState instanceof UiState.ShowMessage) {
                    Context context = orderTrackingFragment.getContext();
                    // The toast is skipped when the fragment has no context.
                    if (context != null) {
                        DialogUtils.toast(context, ((UiState.ShowMessage)uiState).getMessage(), 0);
                    }
                } else if (uiState instanceof UiState.ProgressState) {
                    if (((UiState.ProgressState)uiState).isShow()) {
                        OrderTrackingBinding orderTrackingBinding = orderTrackingFragment.binding;
                        if (orderTrackingBinding != null) {
                            view = orderTrackingBinding.progressBar;
                        }
                        if (view != null) {
                            // 0 is View.VISIBLE and the 8 below is View.GONE, so hiding also gives
                            // up the bar's layout space.
                            view.setVisibility(0);
                        }
                    } else {
                        OrderTrackingBinding orderTrackingBinding = orderTrackingFragment.binding;
                        if (orderTrackingBinding != null) {
                            view = orderTrackingBinding.progressBar;
                        }
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
                return;
            }
            default: 
        }
        OrderTrackingFragment orderTrackingFragment = this.fragment;
        CODResponse cODResponse = (CODResponse)object;
        OrderTrackingFragment.Companion companion = OrderTrackingFragment.Companion;
        Intrinsics.checkNotNullParameter(orderTrackingFragment, "this$0");
        Collection collection = cODResponse.getCourierOrderViewModel();
        // Null and empty lists take the same path: either one leaves the adapter as it was and
        // only shows the toast.
        boolean bl = collection == null || collection.isEmpty();
        if (!bl) {
            CustomerOrderAdapter customerOrderAdapter = orderTrackingFragment.customerOrderAdapter;
            // Throws UninitializedPropertyAccessException if the fragment's adapter has not been
            // assigned yet.
            if (customerOrderAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customerOrderAdapter");
                throw null;
            }
            List<CourierOrderViewModel> list = cODResponse.getCourierOrderViewModel();
            // The getter is read a second time; checkNotNull throws NullPointerException if it now
            // returns null.
            Intrinsics.checkNotNull(list);
            // Rows are replaced, not appended: a 3-item response after a 5-item one leaves 3 rows,
            // and notifyDataSetChanged redraws them all.
            customerOrderAdapter.items.clear();
            customerOrderAdapter.items.addAll(list);
            customerOrderAdapter.notifyDataSetChanged();
            OrderTrackingBinding orderTrackingBinding = orderTrackingFragment.binding;
            if (orderTrackingBinding != null) {
                view = orderTrackingBinding.customerOrderLayout;
            }
            if (view != null) {
                // Only a non-empty result makes the list visible; an empty one does not hide it
                // again.
                view.setVisibility(0);
            }
        } else {
            Context context = orderTrackingFragment.getContext();
            if (context != null) {
                // The text is fixed and takes nothing from the response.
                DialogUtils.toast(context, "\u09b8\u09a0\u09bf\u0995 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09a6\u09bf\u09df\u09c7 \u09b8\u09be\u09b0\u09cd\u099a \u0995\u09b0\u09c1\u09a8", 0);
            }
        }
    }
}
