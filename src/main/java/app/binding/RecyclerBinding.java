/*
 * Binds a layout holding a RecyclerView, a ProgressBar and an empty-state TextView under a
 * ConstraintLayout root. The three views are passed on to ProgressListBinding. The class only
 * tracks whether a rebind is pending, because the layout declares no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;

public final class RecyclerBinding extends ProgressListBinding {

    /**
     * Runs after the super constructor returns; the constructor body then overwrites it with 1L
     * before requestRebind().
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the three view ids to slots 1 to 3 of the array mapBindings returns. Slot 0 stays for
     * the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recyclerview, 1);
        viewIds.put(R.id.progressBar, 2);
        viewIds.put(R.id.emptyView, 3);
    }

    public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 4 is the root's slot 0 plus the three mapped ids. Each id's index must stay
        // below it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order matters: slot 3 (emptyView) goes first, then slot 2 (progressBar),
        // then slot 1 (recyclerview).
        super(bindingComponent, view, (TextView) bindings[3], (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data-binding library can hand back the same
        // instance for that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // This schedules executeBindings for later, so hasPendingBindings stays true until that
        // pass has run.
        requestRebind();
    }

    // Clears the pending changes.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    // Whether changes are still waiting to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 1 set by the constructor or invalidateAll count as
            // pending. Only the 0 written by executeBindings does not.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no binding variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
