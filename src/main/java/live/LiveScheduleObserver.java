/*
 * Observes two LiveData streams for the live-schedule list fragment, with the stream chosen by the
 * kind fixed at construction. Kind 0 receives UiState values: it passes a message to
 * DialogUtils.showToast, drives the pull-to-refresh spinner from a progress flag and ignores other
 * states. Any other kind receives the customer lookup response, stores its id on the fragment, and
 * then either loads schedules for that id or shows the empty view. View access goes through the
 * fragment's binding, which may be null; in that case the view update is skipped.
 */
package live;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bd.deliverytiger.app.ui.live.live_schedule_list.LiveScheduleListFragment;

import app.binding.ScreenViewsAlt;
import app.ui.common.DialogUtils;
import app.ui.common.UiState;
import logging.ErrorLogger;
import app.network.body.AuthResponseBody;

public final class LiveScheduleObserver implements Observer {
    // Selects which LiveData this observer handles.
    public final int kind;
    public final LiveScheduleListFragment fragment;

    public LiveScheduleObserver(LiveScheduleListFragment liveScheduleListFragment, int i) {
        this.kind = i;
        this.fragment = liveScheduleListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        LiveScheduleListFragment liveScheduleListFragment = this.fragment;
        switch (i) {
            case 0:
                UiState uiState = (UiState) obj;
                int i2 = LiveScheduleListFragment.REQUEST_CODE;
                if (uiState instanceof UiState.ShowMessage) {
                    DialogUtils.showToast(liveScheduleListFragment.requireContext(), ((UiState.ShowMessage) uiState).getMessage(), 0);
                    return;
                } else if (uiState instanceof UiState.ProgressState) {
                    ScreenViewsAlt screenViewsAlt = liveScheduleListFragment.binding;
                    SwipeRefreshLayout swipeRefreshLayout = screenViewsAlt != null ? (SwipeRefreshLayout) screenViewsAlt.swipeRefresh : null;
                    if (swipeRefreshLayout != null) {
                        // The spinner mirrors the flag: true starts the refresh animation and
                        // false stops it.
                        swipeRefreshLayout.setRefreshing(((UiState.ProgressState) uiState).isShow());
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                AuthResponseBody authResponseBody = (AuthResponseBody) obj;
                int i3 = LiveScheduleListFragment.REQUEST_CODE;
                // Logged before customerId is overwritten, so the line shows the previous and the
                // received id; for example, an old id of 0 and a response id of 42 give
                // "requestBody customerExistsCheck 0,  42".
                StringBuilder sb = new StringBuilder();
                sb.append("requestBody customerExistsCheck ");
                sb.append(liveScheduleListFragment.customerId);
                sb.append(",  ");
                sb.append(authResponseBody.getId());
                ErrorLogger.log(sb.toString());
                liveScheduleListFragment.customerId = authResponseBody.getId();
                // Only a positive id leads to a load. With id 42 the empty view is hidden (8 is
                // View.GONE) and loadSchedules(42, 0) is called. With 0 or a negative id no load
                // starts and the empty view is shown (0 is View.VISIBLE).
                if (liveScheduleListFragment.customerId > 0) {
                    ScreenViewsAlt screenViewsAlt2 = liveScheduleListFragment.binding;
                    View view = screenViewsAlt2 != null ? screenViewsAlt2.emptyView : null;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    liveScheduleListFragment.getViewModel().loadSchedules(liveScheduleListFragment.customerId, 0);
                    return;
                }
                ScreenViewsAlt screenViewsAlt3 = liveScheduleListFragment.binding;
                View view2 = screenViewsAlt3 != null ? screenViewsAlt3.emptyView : null;
                if (view2 != null) {
                    view2.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
