/*
 * LiveData-style observer for LeadManagementFragment; its constructor mode decides how the
 * incoming value is read. Mode 0 takes a UiState and either shows its message as a toast or
 * toggles the progress bar in detailHolder. Mode 1 takes a list; when the list is not empty it
 * shows a confirmation toast and resets the shown count to 0. Any other mode takes a
 * CourierInfoModel and stores its limit in soldaViaLimit, the value LeadSmsClickListener compares
 * against the number of selected customers.
 */
package app.lead;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.lead_management.LeadManagementFragment;

import app.admin.CourierInfoModel;

import app.binding.DetailHolder;

import app.ui.common.DialogUtils;
import app.ui.common.UiState;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LeadObserver implements Observer {
    public final LeadManagementFragment fragment;

    public LeadObserver(LeadManagementFragment leadManagementFragment, int mode) {
        this.fragment = leadManagementFragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                LeadManagementFragment leadManagementFragment = this.fragment;
                // The mode must match the kind of value the source emits; a value of another type
                // fails the cast here with ClassCastException.
                UiState uiState = (UiState) obj;
                int i = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment, "this$0");
                // UiState values other than ShowMessage and ProgressState fall through and change
                // nothing.
                if (uiState instanceof UiState.ShowMessage) {
                    DialogUtils.showToast(leadManagementFragment.requireContext(), ((UiState.ShowMessage) uiState).getMessage(), 0);
                } else if (uiState instanceof UiState.ProgressState) {
                    boolean isShow = ((UiState.ProgressState) uiState).isShow();
                    if (isShow) {
                        DetailHolder detailHolder = leadManagementFragment.detailHolder;
                        // leftView is cast to ProgressBar, so the binding must hold a ProgressBar
                        // in that slot; a null holder or view skips the change.
                        ProgressBar progressBar = detailHolder != null ? (ProgressBar) detailHolder.leftView : null;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        DetailHolder detailHolder2 = leadManagementFragment.detailHolder;
                        ProgressBar progressBar2 = detailHolder2 != null ? (ProgressBar) detailHolder2.leftView : null;
                        if (progressBar2 != null) {
                            progressBar2.setVisibility(View.GONE);
                            break;
                        }
                    }
                }
                break;
            case 1:
                LeadManagementFragment leadManagementFragment2 = this.fragment;
                Collection list = (List) obj;
                int i2 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // An empty list shows no toast and leaves the count unchanged.
                if (!list.isEmpty()) {
                    Context context = leadManagementFragment2.getContext();
                    if (context != null) {
                        DialogUtils.showToast(context, "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0985\u09cd\u09af\u09be\u09a1 \u09b9\u09df\u09c7\u099b\u09c7", 0);
                    }
                    leadManagementFragment2.showCount(0);
                    break;
                }
                break;
            default:
                LeadManagementFragment leadManagementFragment3 = this.fragment;
                CourierInfoModel courierInfoModel = (CourierInfoModel) obj;
                int i3 = LeadManagementFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(leadManagementFragment3, "this$0");
                // A null model throws NullPointerException here instead of leaving the previous
                // limit in place.
                Objects.requireNonNull(courierInfoModel);
                leadManagementFragment3.soldaViaLimit = courierInfoModel.getCustomerSoldaViaLimit();
                break;
        }
    }
    /**
     * Chooses how onChanged interprets its argument; fixed at construction.
     */
    public final int mode;
}
