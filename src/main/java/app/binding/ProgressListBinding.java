/*
 * Declares a title TextView, a ProgressBar and a RecyclerView as typed fields. inflate creates the
 * fragment_payment_statement tree and wraps it in RecyclerBinding, which must extend this class
 * for the return to compile.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Passed as the superclass's count of observed local fields, so zero are tracked.
     */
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


    /** Inflates fragment_payment_statement and binds its views (its binding is RecyclerBinding). */
    public static ProgressListBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes yield no layout params until a
        // container adds the view.
        return new RecyclerBinding(null, inflater.inflate(com.bd.deliverytiger.app.R.layout.fragment_payment_statement, null, false));
    }
}
