/*
 * A data-binding class for a layout with no binding expressions. The constructor maps the layout's
 * views into an array, passes eleven of them to ChargesBindingBase, tags the root and marks
 * bindings dirty. requestRebind schedules a pass that runs executeBindings, which only clears
 * dirtyFlags because no view value is computed. dirtyFlags, read and written under this object's
 * lock, is the shared state: 1 after construction or invalidateAll, 0 after executeBindings;
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

public final class OrderChargesBinding extends ChargesBindingBase  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so indices run from
     * 1 to 20. Ids such as key1, separator or change1 get slots but are not passed to the base
     * class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Holds -1 until the constructor body sets it to 1; any non-zero value means bindings are
     * pending.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.key1, 1);
        VIEW_IDS.put(R.id.orderCode, 2);
        VIEW_IDS.put(R.id.separator, 3);
        VIEW_IDS.put(R.id.space, 4);
        VIEW_IDS.put(R.id.key2, 5);
        VIEW_IDS.put(R.id.collectedAmount, 6);
        VIEW_IDS.put(R.id.change1, 7);
        VIEW_IDS.put(R.id.shipmentsCharge, 8);
        VIEW_IDS.put(R.id.change2, 9);
        VIEW_IDS.put(R.id.CODCharge, 10);
        VIEW_IDS.put(R.id.change3, 11);
        VIEW_IDS.put(R.id.breakingCharge, 12);
        VIEW_IDS.put(R.id.change4, 13);
        VIEW_IDS.put(R.id.collectionCharge, 14);
        VIEW_IDS.put(R.id.change5, 15);
        VIEW_IDS.put(R.id.returnCharge, 16);
        VIEW_IDS.put(R.id.change6, 17);
        VIEW_IDS.put(R.id.packagingCharge, 18);
        VIEW_IDS.put(R.id.key3, 19);
        VIEW_IDS.put(R.id.netAmount, 20);
    }

    public OrderChargesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot in VIEW_IDS (20), so a new entry needs a larger
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEW_IDS));
    }

    private OrderChargesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ChargesBindingBase's parameter order, not slot order. For example, the
        // first parameter, CODCharge, takes bindings[10], the slot VIEW_IDS gives R.id.CODCharge,
        // and orderCode takes bindings[2].
        super(bindingComponent, root
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[8]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view. The setTag(null) just before clears the root's plain tag once mapBindings has used
        // it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set to 1 under the lock so hasPendingBindings reports work until the requested
            // rebind runs executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here. Clearing the flag is all that makes
            // hasPendingBindings return false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is raised before requestRebind, so a rebind that runs at once still finds work
        // pending and clears it.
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
