/*
 * Reacts to LiveData values for the all-orders screen, with the mode deciding how each value is
 * read: 0 as a UiState, 1 as a Boolean reattempt result, and any other value as a PodResponse.
 * Message states and POD responses become toasts when the fragment has a context. A true reattempt
 * result or a successful POD response also calls getAllOrders(0) to reload the list.
 */
package app.allorders;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.order.update.PodResponse;
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment;
import app.ui.common.DialogUtils;
import app.ui.common.UiState;

public final class AllOrdersObserver implements Observer {

    public final int mode;
    public final AllOrdersFragment fragment;

    public AllOrdersObserver(AllOrdersFragment fragment,int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o){
        // Each branch casts the value, so the observer must be registered on LiveData whose value
        // type matches its mode.
        switch (mode){
            case 0:onViewState(fragment,o);
                break;
            case 1:onReattemptResult(fragment,o);
                break;
            default:onPodResult(fragment,o);
                break;
        }
    }

    private static final void onViewState(AllOrdersFragment fragment, Object obj) {
        UiState state = (UiState) obj;
        if (state instanceof UiState.ShowMessage) {
            // getContext returns null once the fragment is detached, and then the toast is
            // skipped.
            Context context = fragment.getContext();
            if (context != null) {
                DialogUtils.showToast(context, ((UiState.ShowMessage) state).getMessage(), 0);
            }
        } else if (state instanceof UiState.ProgressState) {
            // the progress flag is read but not shown here
            boolean isShow = ((UiState.ProgressState) state).isShow();
        }

    }

    private static final void onReattemptResult(AllOrdersFragment fragment, Object obj) {
        // A false result does nothing. A null value would fail when it is unboxed in the if.
        Boolean flag = (Boolean) obj;
        if (flag) {
            Context context = fragment.getContext();
            if (context != null) {
                DialogUtils.showToast(context, "Reattempt request submitted", 0);
            }

            fragment.getAllOrders(0);
        }

    }

    private static final void onPodResult(AllOrdersFragment fragment, Object o) {
        PodResponse data = (PodResponse)o;

        Context context;
        // The response message is shown whatever the outcome, but only a success reloads the
        // orders.
        if (data.isSuccess()) {
            context = fragment.getContext();
            if (context != null) {
                DialogUtils.showToast(context, data.getMessage(), 1);
            }

            fragment.getAllOrders(0);
        } else {
            context = fragment.getContext();
            if (context != null) {
                DialogUtils.showToast(context, data.getMessage(), 1);
            }
        }

    }
}
