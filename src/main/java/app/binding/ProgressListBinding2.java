/*
 * Holds a ConstraintLayout root with a title TextView, a ProgressBar and a RecyclerView, plus a
 * caller-chosen layoutKind. The constructor only stores what it is given.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding2 {
    public final int layoutKind;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public ProgressListBinding2(@NonNull ConstraintLayout rootView,
            @NonNull TextView textView,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            int layoutKind) {
        // No range check: any int is kept as the kind.
        this.layoutKind = layoutKind;
        this.rootView = rootView;
        this.titleText = textView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
