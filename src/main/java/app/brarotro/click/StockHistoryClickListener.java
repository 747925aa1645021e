/*
 * Click handler for BraroTroStockHistoryFragment. Kinds 0 and 1 delegate to the fragment's static
 * day and month selectors. Any other kind steps the shown period back, using the fragment's mode
 * flags to choose the step value.
 */
package app.brarotro.click;

import android.view.View;

import com.bd.deliverytiger.app.ui.wellera.wellera_braroTro.BraroTroStockHistoryFragment;

import app.ui.common.Intrinsics;

public final class StockHistoryClickListener implements View.OnClickListener {
    public final BraroTroStockHistoryFragment fragment;
    public final int kind; // 0 = day, 1 = month, otherwise step back

    public StockHistoryClickListener(BraroTroStockHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            BraroTroStockHistoryFragment.selectDay(fragment);
        } else if (kind == 1) {
            BraroTroStockHistoryFragment.selectMonth(fragment);
        } else {
            BraroTroStockHistoryFragment fragment = this.fragment;
            int i = BraroTroStockHistoryFragment.defaultPeriod;
            Intrinsics.m(fragment, "this$0");
            // The four flags are checked one after another with no else, so every set flag runs
            // its own navigateBackward call in the order day, week, year, month.
            if (fragment.dayMode) {
                fragment.navigateBackward(5);
            }
            if (fragment.weekMode) {
                fragment.navigateBackward(7);
            }
            if (fragment.yearMode) {
                fragment.navigateBackward(3);
            }
            if (fragment.monthMode) {
                fragment.navigateBackward(1);
            }
        }
    }
}
