/*
 * Click handler for BraroTroStockHistoryFragment. Kind 0 switches to week mode itself, kind 1
 * delegates to the static year selector, and any other kind steps the shown period forward
 * according to the mode flags.
 */
package app.brarotro.click;

import android.os.Build;
import android.view.View;

import app.binding.StockHistoryBinding;

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroStockHistoryFragment;

import app.ui.common.Intrinsics;

public final class StockHistoryFilterListener implements View.OnClickListener {
    public final BraroTroStockHistoryFragment fragment;
    public final int kind; // 0 = week, 1 = year, otherwise step forward

    public StockHistoryFilterListener(BraroTroStockHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            BraroTroStockHistoryFragment fragment = this.fragment;
            int i = BraroTroStockHistoryFragment.defaultPeriod;
            Intrinsics.m(fragment, "this$0");
            // Week becomes the only mode flag set. The forward branch below and
            // StockHistoryClickListener's back branch both read these flags to pick their step.
            fragment.weekMode = true;
            fragment.dayMode = false;
            fragment.monthMode = false;
            fragment.yearMode = false;
            // On API levels below 26 the flags still change, but the range views keep their
            // current visibility.
            if (Build.VERSION.SDK_INT >= 26) {
                StockHistoryBinding binding = fragment.binding;
                View view = binding == null ? null : binding.defaultRangeView;
                if (view != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE. The default range view, label and icon
                    // leave the layout, and the week range ones appear. Each view comes from a
                    // fresh binding read and is skipped when null.
                    view.setVisibility(8);
                }
                StockHistoryBinding binding2 = fragment.binding;
                View view2 = binding2 == null ? null : binding2.defaultRangeLabel;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                StockHistoryBinding binding3 = fragment.binding;
                View view3 = binding3 == null ? null : binding3.defaultRangeIcon;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                StockHistoryBinding binding4 = fragment.binding;
                View view4 = binding4 == null ? null : binding4.weekRangeView;
                if (view4 != null) {
                    view4.setVisibility(0);
                }
                StockHistoryBinding binding5 = fragment.binding;
                View view5 = binding5 == null ? null : binding5.weekRangeLabel;
                if (view5 != null) {
                    view5.setVisibility(0);
                }
                StockHistoryBinding binding6 = fragment.binding;
                View view6 = binding6 != null ? binding6.weekRangeIcon : null;
                if (view6 != null) {
                    view6.setVisibility(0);
                }
            }
        } else if (kind == 1) {
            BraroTroStockHistoryFragment.selectYear(fragment);
        } else {
            BraroTroStockHistoryFragment fragment2 = this.fragment;
            int i2 = BraroTroStockHistoryFragment.defaultPeriod;
            Intrinsics.m(fragment2, "this$0");
            // The forward values sit one above the back values: day 6, week 8, year 4 and month 2,
            // against 5, 7, 3 and 1. As with stepping back, every set flag triggers its own call.
            if (fragment2.dayMode) {
                fragment2.navigateForward(6);
            }
            if (fragment2.weekMode) {
                fragment2.navigateForward(8);
            }
            if (fragment2.yearMode) {
                fragment2.navigateForward(4);
            }
            if (fragment2.monthMode) {
                fragment2.navigateForward(2);
            }
        }
    }
}
