package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_view_bill_history_details.xml (one order of a bill payment). */
public final class ItemViewBillHistoryDetailsBinding implements ViewBinding {
    /** Which layout variant built the binding; every variant has the same root. */
    public final int variant;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView labelView;
    @NonNull public final TextView valueView;

    public ItemViewBillHistoryDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView labelView,
            @NonNull TextView valueView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
