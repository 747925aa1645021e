/*
 * Wraps an inflated charge-list layout in a data-binding object with no variables, so its only
 * work is locating views and tracking whether a rebind is pending. The constructor maps the views
 * through the id table, tags the root with itself, sets the dirty flag and requests a rebind.
 * executeBindings then just clears the flag that hasPendingBindings reads and invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChargeListBinding extends ViewBindingBase {

    /**
     * Gives each view id its index in the array from mapBindings; index 0 is the root, so these
     * entries fill indices 1 to 11 of the 12 requested.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(com.bd.deliverytiger.app.R.id.titleTV, 1);
        viewIndices.put(com.bd.deliverytiger.app.R.id.tv_invoice_charge, 2);
        viewIndices.put(com.bd.deliverytiger.app.R.id.invoice_charge, 3);
        viewIndices.put(com.bd.deliverytiger.app.R.id.tv_bkash_instant_charge, 4);
        viewIndices.put(com.bd.deliverytiger.app.R.id.bkash_instant_charge, 5);
        viewIndices.put(com.bd.deliverytiger.app.R.id.tv_super_express_charge_charge, 6);
        viewIndices.put(com.bd.deliverytiger.app.R.id.super_express_charge_charge, 7);
        viewIndices.put(com.bd.deliverytiger.app.R.id.tv_instant_bank_charge, 8);
        viewIndices.put(com.bd.deliverytiger.app.R.id.instant_bank_charge, 9);
        viewIndices.put(com.bd.deliverytiger.app.R.id.tv_express_charge, 10);
        viewIndices.put(com.bd.deliverytiger.app.R.id.express_charge, 11);
    }
    /**
     * Any nonzero value means a rebind is pending; the constructor replaces the initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    public ChargeListBinding(DataBindingComponent bindingComponent, View root) {
        // Of the mapped array only index 0, the root LinearLayout, is used: its tag is cleared
        // once the views are found.
        super(bindingComponent, root
        );
        ((LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndices)[0]).setTag(null);

        // The dataBinding tag lets the library look this binding up from the root view.
        root.setTag(com.bd.deliverytiger.app.R.id.dataBinding, this);
        synchronized (this) {
            // The flag is always read and written under this object's lock, as in the other
            // methods.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            this.dirtyFlags = 0L;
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
