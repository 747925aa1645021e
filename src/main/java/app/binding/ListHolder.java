/*
 * Holds the root, title, loading bar and list of a simple list layout. The caller chooses the
 * variant number rather than it being tied to a constructor.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHolder {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ProgressBar loadingBar;
    public final RecyclerView recyclerView;

    /**
     * Returns rootLayout for variant 0, variant 1 and any other value alike.
     */
    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 1:
                return rootLayout;
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public ListHolder(ConstraintLayout rootLayout, TextView titleView, ProgressBar loadingBar,
            RecyclerView recyclerView, int variant) {
        // Stored as given with no range check, so any int is accepted.
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
    }
}
