package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressRecyclerBinding {
    public final int layoutKind;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout bottomRow;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters run title, bottomRow, progressBar, list, kind, which is not the field order.
     * rootView and bottomRow are both ConstraintLayouts, so swapping them still compiles.
     */
    public ProgressRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView,
            @NonNull ConstraintLayout bottomRow,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.titleText = textView;
        this.bottomRow = bottomRow;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the list sheet's layout (fragment_customer_details_bottom_sheet) and binds it. */
    @NonNull
    public static ProgressRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(com.bd.deliverytiger.app.R.layout.fragment_customer_details_bottom_sheet, parent, attachToParent);
        return new ProgressRecyclerBinding((ConstraintLayout) root,
                root.findViewById(com.bd.deliverytiger.app.R.id.titleText),
                root.findViewById(com.bd.deliverytiger.app.R.id.bottomRow),
                root.findViewById(com.bd.deliverytiger.app.R.id.progressBar),
                root.findViewById(com.bd.deliverytiger.app.R.id.recyclerView), 0);
    }
}
