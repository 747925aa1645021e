/*
 * Binds an order-detail card layout that has fixed views and no data variables. The public
 * constructor has ViewDataBinding.mapBindings walk the root into a 15-slot array using the id
 * table below. The private constructor passes six TextViews from that array to OrderBindingBase.
 * One long, read and written under the instance lock, marks a pending rebind: construction and
 * invalidateAll set it and request a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

public final class OrderDetailBinding2 extends OrderBindingBase {
    // Maps view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means bindings are pending. The constructor replaces this -1 with 1, so
     * hasPendingBindings answers true from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots run 1 to 14. Slot 0 has no entry here; the constructor reads it as the root
        // CardView.
        sViewsWithIds.put(R.id.orderIdTitle, 1);
        sViewsWithIds.put(R.id.orderId, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.key1, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.key2, 7);
        sViewsWithIds.put(R.id.reference, 8);
        sViewsWithIds.put(R.id.key3, 9);
        sViewsWithIds.put(R.id.customerName, 10);
        sViewsWithIds.put(R.id.key7, 11);
        sViewsWithIds.put(R.id.customerPhone, 12);
        sViewsWithIds.put(R.id.key6, 13);
        sViewsWithIds.put(R.id.status, 14);
    }

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The 15 is the array length, one more than the highest slot, 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks a view by its slot in the table. For example, bindings[2] is
        // R.id.orderId and goes in as the fourth TextView, so the argument order must be kept.
        super(bindingComponent, root, (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[14]);
        ((CardView) bindings[0]).setTag(null);
        // DataBindingUtil finds a view's binding through this R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so running the bindings only marks them
            // clean.
            this.mDirtyFlags = 0L;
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
