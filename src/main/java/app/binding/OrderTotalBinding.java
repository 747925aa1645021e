/*
 * Binds a layout whose root is a ConstraintLayout holding two TextViews; the TextViews are found
 * by id and handed to the TextPairBinding constructor. A single dirty flag marks a pending rebind.
 * The constructor and invalidateAll set the flag and call requestRebind, and executeBindings
 * clears it. No variables or observable fields feed into it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

public final class OrderTotalBinding extends TextPairBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes the first TextView argument and slot 2 the second. mapBindings is sized 3
        // because slot 0 holds the root.
        sViewsWithIds.put(R.id.orderCode, 1);
        sViewsWithIds.put(R.id.totalChange, 2);
    }

    public OrderTotalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the mapped views are looked up once and shared with the super call
    private OrderTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view, for
        // example by DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // true while dirty flags are set
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Writes no view values, so after a rebind the only change is that hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
