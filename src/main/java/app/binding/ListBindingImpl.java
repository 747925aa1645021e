/*
 * Concrete binding for the bill-pay list. It finds the layout's views once through a slot table,
 * hands them to ListBinding and tags the root. After that it keeps only a dirty flag, because the
 * layout has no variables or expressions to evaluate. Construction schedules one rebind, and
 * executeBindings answers it by clearing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ListBindingImpl extends ListBinding
{

/**
 * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the layout root,
 * so the ids start at 1.
 */
public static final SparseIntArray viewIdIndex = new SparseIntArray();
static
{
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.recyclerview, 1);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.progressBar, 2);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.emptyView, 3);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.countLayout, 4);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.totalAmount, 5);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.totalCount, 6);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.payBtn, 7);
}

public long dirtyFlags = -1;

public ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
    // Asks for 8 slots: the root in slot 0 plus the seven ids from viewIdIndex in slots 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndex));
}
private ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
{
    // Slots are passed by position, not in id order: listContainer gets slot 4 (countLayout),
    // emptyText slot 3 (emptyView), payButton slot 7 (payBtn), loadingBar slot 2 (progressBar),
    // recyclerView slot 1, totalAmountText slot 5 and totalCountText slot 6.
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[7], (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return it
    // later.
    root.setTag(com.bd.deliverytiger.app.R.id.dataBinding, this);
    synchronized(this) {
            this.dirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final void executeBindings() {
    synchronized(this) {
            dirtyFlags = 0L;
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
