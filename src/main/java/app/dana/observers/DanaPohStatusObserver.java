/*
 * Updates DanaPohDashboardFragment from three LiveData streams picked by the id given at
 * construction. Id 0 maps UI states to toasts and progress bar visibility exactly as
 * DanaPohObserver id 0 does. Id 1 ends a pull-to-refresh and shows the user's score and credit
 * limit. Any other id ignores the emitted string and copies the name held in basicUserInfo into
 * the name label. DanaPohObserver registers id 2 on updateBasicUserInfo, so the label catches up
 * after a fallback name is saved.
 */
package app.dana.observers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentDanaPohBinding;
import userinfo.UserInfoV3;

import com.bd.deliverytiger.app.ui.dana_poh.dashboard.DanaPohDashboardFragment;

import logging.ErrorLogger;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.NumberFormatter;
import app.ui.common.UiState;

public final class DanaPohStatusObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DanaPohDashboardFragment fragment;

    public /* synthetic */ DanaPohStatusObserver(DanaPohDashboardFragment danaPohDashboardFragment, int classId) {
        this.$r8$classId = classId;
        this.fragment = danaPohDashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextView nameText = null;
        // Fallback for when the binding is absent, so the progress bar is only touched while a
        // binding exists.
        View view = null;
        int classId = this.$r8$classId;
        DanaPohDashboardFragment danaPohDashboardFragment = this.fragment;
        switch (classId) {
            case 0:
                final UiState it = (UiState) obj;
                final int stateDefault = DanaPohDashboardFragment.DEFAULT_VALUE;
                Intrinsics.m(danaPohDashboardFragment, "this$0");
                if (it instanceof UiState.ShowMessage) {
                    Context context = danaPohDashboardFragment.getContext();
                    // A detached fragment has no context, and the message is then dropped.
                    if (context != null) {
                        DialogUtils.showToast(context, ((UiState.ShowMessage) it).getMessage(), 0);
                    }
                } else if (it instanceof UiState.ProgressState) {
                    // Visibility 0 is VISIBLE and 8 is GONE; other UI states change nothing.
                    if (((UiState.ProgressState) it).isShow()) {
                        FragmentDanaPohBinding fragmentDanaPohBinding = danaPohDashboardFragment.binding;
                        View contentLoadingProgressBar = fragmentDanaPohBinding == null ? view : fragmentDanaPohBinding.progressBar;
                        if (contentLoadingProgressBar != null) {
                            contentLoadingProgressBar.setVisibility(0);
                        }
                    } else {
                        FragmentDanaPohBinding hiddenBinding = danaPohDashboardFragment.binding;
                        View hiddenProgressBar = hiddenBinding == null ? view : hiddenBinding.progressBar;
                        if (hiddenProgressBar != null) {
                            hiddenProgressBar.setVisibility(8);
                        }
                    }
                }
                return;
            case 1:
                UserInfoV3 userInfoV3 = (UserInfoV3) obj;
                final int statusDefault = DanaPohDashboardFragment.DEFAULT_VALUE;
                Intrinsics.m(danaPohDashboardFragment, "this$0");
                // Logs the whole UserInfoV3 through its string form before any view is touched, so
                // the log entry is made even without a binding.
                ErrorLogger.log("DanaUserStatus " + userInfoV3);
                FragmentDanaPohBinding refreshBinding = danaPohDashboardFragment.binding;
                // Every user info emission clears the refresh spinner, whatever the score and
                // limit values are.
                SwipeRefreshLayout swipeRefreshLayout = refreshBinding == null ? null : refreshBinding.swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                FragmentDanaPohBinding scoreBinding = danaPohDashboardFragment.binding;
                TextView scoreText = scoreBinding == null ? null : scoreBinding.scoreText;
                if (scoreText != null) {
                    scoreText.setText(NumberFormatter.INSTANCE.format(String.valueOf(userInfoV3.getScore()), false));
                }
                FragmentDanaPohBinding limitBinding = danaPohDashboardFragment.binding;
                TextView creditLimitText = limitBinding == null ? null : limitBinding.creditLimitText;
                if (creditLimitText != null) {
                    StringBuilder builder = new StringBuilder();
                    // The taka sign and a space prefix the formatter's output; the score gets no
                    // prefix.
                    builder.append("৳ ");
                    builder.append(NumberFormatter.INSTANCE.format(Integer.valueOf(userInfoV3.getCreditLimit()), true));
                    creditLimitText.setText(builder.toString());
                }
                return;
            default:
                // The emitted string is not shown. The label reflects basicUserInfo, which
                // DanaPohObserver sets before starting the update.
                String result = (String) obj;
                final int nameDefault = DanaPohDashboardFragment.DEFAULT_VALUE;
                Intrinsics.m(danaPohDashboardFragment, "this$0");
                FragmentDanaPohBinding nameBinding = danaPohDashboardFragment.binding;
                if (nameBinding != null) {
                    nameText = nameBinding.nameText;
                }
                // With no binding there is nothing to update, so the emission is dropped.
                if (nameText == null) {
                    return;
                }
                nameText.setText(danaPohDashboardFragment.getPaymentViewModel().basicUserInfo.getName());
                return;
        }
    }
}
