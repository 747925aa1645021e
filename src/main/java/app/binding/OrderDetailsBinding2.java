/*
 * A data binding class with no variables: it maps the layout's views once, passes six of them to
 * the PopupSuperExpressBankBinding constructor, and tracks only whether a rebind is pending.
 * dirtyFlags is the shared state. Construction and invalidateAll set it and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each while holding the object's
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

public final class OrderDetailsBinding2 extends PopupSuperExpressBankBinding {

    /**
     * Maps view IDs to slots 1 to 7 of the bindings array; slot 0 is not listed and is read as the
     * CardView in the constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.district, 2);
        VIEW_IDS.put(R.id.separator, 3);
        VIEW_IDS.put(R.id.mobileNumber, 4);
        VIEW_IDS.put(R.id.orderLayout, 5);
        VIEW_IDS.put(R.id.totalOrder, 6);
        VIEW_IDS.put(R.id.orderDetails, 7);
    }

    public long dirtyFlags = -1L;

    public OrderDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array: slot 0 plus the seven mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Views are looked up once and handed on from here
    private OrderDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 7, separator and orderDetails, are filled by mapBindings but not passed on.
        super(bindingComponent, root,
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (LinearLayout) bindings[5],
                (CardView) bindings[0],
                (TextView) bindings[6]);
        // The card view's tag is cleared once the view has been found.
        this.cardView.setTag(null);
        // Stores this binding on the root view under the dataBinding tag ID, so it can later be
        // fetched from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty so that the first pass runs.
            dirtyFlags = 0x1L;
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
            // With nothing to bind, executing only clears the flag, so hasPendingBindings then
            // returns false until invalidateAll runs.
            dirtyFlags = 0;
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
