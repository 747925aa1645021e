/*
 * Reports a fixed option code to the bottom sheet's onOptionSelected callback when an option view
 * is tapped: kind 0 reports 1, and any other kind reports 3. Nothing happens if the callback is
 * unset.
 */
package live;

import android.view.View;


public final class FilterClickListener implements View.OnClickListener {
    // Selects which option value this listener reports.
    public final int kind;
    public final ZaltaNiaAddBottomSheet fragment;

    public FilterClickListener(ZaltaNiaAddBottomSheet zaltaNiaAddBottomSheet, int i) {
        this.kind = i;
        this.fragment = zaltaNiaAddBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ZaltaNiaAddBottomSheet zaltaNiaAddBottomSheet = this.fragment;
                ZaltaNiaAddBottomSheet.Companion companion = ZaltaNiaAddBottomSheet.Companion;
                kotlin.jvm.functions.Function1 onOptionSelected = zaltaNiaAddBottomSheet.onOptionSelected;
                if (onOptionSelected != null) {
                    // The int code is auto-boxed to an Integer for the generic one-argument
                    // callback.
                    onOptionSelected.invoke(1);
                }
                return;
            default:
                ZaltaNiaAddBottomSheet zaltaNiaAddBottomSheet2 = this.fragment;
                ZaltaNiaAddBottomSheet.Companion companion2 = ZaltaNiaAddBottomSheet.Companion;
                kotlin.jvm.functions.Function1 onOptionSelected2 = zaltaNiaAddBottomSheet2.onOptionSelected;
                if (onOptionSelected2 != null) {
                    onOptionSelected2.invoke(3);
                }
                return;
        }
    }
}
