package layouts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * One binding for three list screens (R8-merged); the variant names the layout the views came
 * from: 3 the GarnoBex order list (emptyView, onlineOrderRV), 4 the shop's product list
 * (addButton, recyclerView), 5 the shop's order tabs (primaryChild the tab layout, secondaryChild
 * the pager). A field the variant doesn't fill is null.
 */
public final class CallTimes implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    public final View primaryChild;
    public final View secondaryChild;
    public final TextView emptyView;
    public final RecyclerView onlineOrderRV;
    public final MaterialButton addButton;
    public final RecyclerView recyclerView;
    public final int variant;

    public CallTimes(@NonNull ConstraintLayout rootView, View first, View second, int variant) {
        this.rootView = rootView;
        this.primaryChild = first;
        this.secondaryChild = second;
        this.variant = variant;
        this.emptyView = variant == 3 ? (TextView) first : null;
        this.onlineOrderRV = variant == 3 ? (RecyclerView) second : null;
        this.addButton = variant == 4 ? (MaterialButton) first : null;
        this.recyclerView = variant == 4 ? (RecyclerView) second : null;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
