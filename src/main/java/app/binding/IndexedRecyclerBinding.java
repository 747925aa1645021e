/*
 * Holds a ConstraintLayout root and its RecyclerView, plus a layoutKind number that the caller
 * supplies and that is stored without any range check.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class IndexedRecyclerBinding {
    public final int layoutKind;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public IndexedRecyclerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, int layoutKind) {
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
