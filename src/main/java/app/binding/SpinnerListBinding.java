/*
 * Holds a ConstraintLayout root with an AppCompatSpinner and a RecyclerView, plus a caller-given
 * layoutKind stored as is.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SpinnerListBinding {
    public final int layoutKind;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView comes before the spinner in the parameters, unlike in the field
     * declarations, so check the order at call sites.
     */
    public SpinnerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatSpinner spinner,
            int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }
}
