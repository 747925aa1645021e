/*
 * Handles a second set of dashboard clicks, again choosing behavior by the action code fixed at
 * construction. Code 0 swaps two screen rows, and code 1 opens a system picker for a PDF. Codes 2
 * and 3 open repayment screens with the loan state, code 4 opens loan history, and any other code
 * opens the loan-granted screen. The picked document comes back through downloadCibLauncher as an
 * ActivityResult, the type that DashboardCallbacks.onActivityResult turns into an upload.
 */
package app.dana.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.MainScreenBinding;
import app.ui.common.DialogUtils;

import androidx.core.os.BundleKt;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.dashboard.DanaDashboardFragment;

import kotlin.Pair;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final DanaDashboardFragment fragment;

    public NavigationClickListener(DanaDashboardFragment danaDashboardFragment, int i) {
        this.action = i;
        this.fragment = danaDashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        DanaDashboardFragment danaDashboardFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                MainScreenBinding mainScreenBinding = danaDashboardFragment.binding;
                // binding and each row may be null, so both are checked; 8 is View.GONE and 0 is
                // View.VISIBLE, so rowOne is hidden and rowTwo shown.
                View rowOne = mainScreenBinding != null ? mainScreenBinding.rowOne : null;
                if (rowOne != null) {
                    rowOne.setVisibility(8);
                }
                MainScreenBinding mainScreenBinding2 = danaDashboardFragment.binding;
                View rowTwo = mainScreenBinding2 != null ? mainScreenBinding2.rowTwo : null;
                if (rowTwo != null) {
                    rowTwo.setVisibility(0);
                    return;
                }
                return;
            case 1:
                int i3 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                Intent intent = new Intent();
                // GET_CONTENT with type application/pdf limits the picker to PDF documents, and
                // the chosen URI returns in the result's data.
                intent.setType("application/pdf");
                intent.setAction("android.intent.action.GET_CONTENT");
                danaDashboardFragment.downloadCibLauncher.launch(intent);
                return;
            case 2:
                int i4 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                // The repayment schedule opens only when isCibDownloading is set; otherwise a
                // short toast is shown if the fragment still has a Context, and the click does
                // nothing if it does not.
                if (danaDashboardFragment.isCibDownloading) {
                    Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("loanStatus", danaDashboardFragment.loanState)});
                    NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.nav_dana_loanRepaySchedule, bundle, null);
                    return;
                }
                Context context = danaDashboardFragment.getContext();
                if (context != null) {
                    DialogUtils.showToast(context, "\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8 \u0985\u09aa\u09b0\u09bf\u09b6\u09cb\u09a7\u09bf\u09a4 \u09b2\u09cb\u09a8 \u09a8\u09c7\u0987", 0);
                    return;
                }
                return;
            case 3:
                int i5 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                // Builds the same loanStatus bundle as case 2 but goes to the loanRepay
                // destination with no flag check.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("loanStatus", danaDashboardFragment.loanState)});
                NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.nav_dana_dashboard_loanRepay, bundle, null);
                return;
            case 4:
                int i6 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.nav_dana_dashboard_loanHistory, null, null);
                return;
            default:
                int i7 = DanaDashboardFragment.UNSET;
                app.ui.common.Intrinsics.checkNotNullParameter(danaDashboardFragment, "this$0");
                // Three fragment fields go into the bundle in order, loanStep under loanId,
                // loanTenor under amount and mobileNumber under tenor.
                Bundle bundle2 = BundleKt.bundleOf(new Pair[]{new Pair<>("loanId", danaDashboardFragment.loanStep), new Pair<>("amount", danaDashboardFragment.loanTenor), new Pair<>("tenor", danaDashboardFragment.mobileNumber)});
                NavHostFragment.findNavController(danaDashboardFragment).navigate(R.id.nav_dana_loanGranted, bundle2, null);
                return;
        }
    }
}
