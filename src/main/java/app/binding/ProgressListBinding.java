package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed references to a title, a progress bar and a list. The subclass supplies them, and the
 * fields never change after construction.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public static final int ROOT_INDEX = 0;

    public ProgressListBinding(
            Object _bindingComponent,
            View _root,
            TextView titleText,
            ProgressBar progressBar,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, ROOT_INDEX);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
