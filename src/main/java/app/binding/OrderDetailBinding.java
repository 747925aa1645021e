/*
 * Binds an order-detail card layout. It finds eleven identified views in one mapBindings pass and
 * hands five of them to SummaryBindingBase. The layout declares no variables, so a rebind only
 * clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

public final class OrderDetailBinding extends SummaryBindingBase {

    /**
     * Holds -1 until the constructor body sets it to 1, and executeBindings later sets it to 0.
     * Any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 holds the root view,
     * which has no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.key0, 1);
        viewIds.put(R.id.orderId, 2);
        viewIds.put(R.id.separator, 3);
        viewIds.put(R.id.key1, 4);
        viewIds.put(R.id.reference, 5);
        viewIds.put(R.id.key5, 6);
        viewIds.put(R.id.customerName, 7);
        viewIds.put(R.id.key2, 8);
        viewIds.put(R.id.customerPhone, 9);
        viewIds.put(R.id.key3, 10);
        viewIds.put(R.id.status, 11);
    }

    public OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 12 is slot 0 plus the eleven ids mapped to 1 through 11. A smaller count would
        // leave no slot for the highest index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
    }

    private OrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map to fields by position. For example slot 7 (the customerName id) becomes
        // customerNameLabel and slot 11 (the status id) becomes statusLabel.
        super(bindingComponent, view, (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[11]);
        ((CardView) bindings[0]).setTag(null);
        // The tag lets the data-binding library return this same instance when later asked for the
        // binding of this view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // This schedules an executeBindings pass rather than running it here, so
        // hasPendingBindings reports true until that pass runs.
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
