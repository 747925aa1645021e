/*
 * A data-binding class for a CardView-rooted layout with no binding expressions. The constructor
 * maps views into a 33-slot array through VIEW_IDS, passes 24 of them to AbstractFormBinding, tags
 * the root with itself and requests a rebind. dirtyFlags, read and written under this object's
 * lock, is the only state: the constructor and invalidateAll set it to 1, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

public final class OrderItemBinding extends AbstractFormBinding  {

    /**
     * Gives each id a slot from 1 to 32. Eight ids (actionLayout, separator, barrier, key2, key3,
     * key7, statusAndDeliveryView, icon) get slots but are not passed to the base class.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Replaced by 1 in the constructor; any non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.orderId, 1);
        VIEW_IDS.put(R.id.actionLayout, 2);
        VIEW_IDS.put(R.id.openBoxedIcon, 3);
        VIEW_IDS.put(R.id.orderTypeIcon, 4);
        VIEW_IDS.put(R.id.printIcon, 5);
        VIEW_IDS.put(R.id.trackBtn, 6);
        VIEW_IDS.put(R.id.hubLocationBtn, 7);
        VIEW_IDS.put(R.id.hubName, 8);
        VIEW_IDS.put(R.id.editBtn, 9);
        VIEW_IDS.put(R.id.separator, 10);
        VIEW_IDS.put(R.id.barrier, 11);
        VIEW_IDS.put(R.id.key1, 12);
        VIEW_IDS.put(R.id.date, 13);
        VIEW_IDS.put(R.id.key_exchange, 14);
        VIEW_IDS.put(R.id.exchangedOrderId, 15);
        VIEW_IDS.put(R.id.key2, 16);
        VIEW_IDS.put(R.id.reference, 17);
        VIEW_IDS.put(R.id.key4, 18);
        VIEW_IDS.put(R.id.collectionAmount, 19);
        VIEW_IDS.put(R.id.key3, 20);
        VIEW_IDS.put(R.id.customerName, 21);
        VIEW_IDS.put(R.id.key7, 22);
        VIEW_IDS.put(R.id.customerPhone, 23);
        VIEW_IDS.put(R.id.callBtn, 24);
        VIEW_IDS.put(R.id.cancelOrder, 25);
        VIEW_IDS.put(R.id.reattemptStatus, 26);
        VIEW_IDS.put(R.id.statusAndDeliveryView, 27);
        VIEW_IDS.put(R.id.status, 28);
        VIEW_IDS.put(R.id.orderDeliveryConfirmationTv, 29);
        VIEW_IDS.put(R.id.actionBtn, 30);
        VIEW_IDS.put(R.id.exchangeView, 31);
        VIEW_IDS.put(R.id.icon, 32);
    }

    public OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot (32), so growing VIEW_IDS past it needs a larger
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, VIEW_IDS));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AbstractFormBinding's parameter order and are picked by slot: the
        // first, bindings[30], is actionBtn, and callBtn (24) is the other MaterialButton. Each
        // cast throws ClassCastException if the layout's view changes class; for example, editBtn
        // (slot 9) must stay an ImageView and exchangeView (31) a LinearLayout.
        super(bindingComponent, root
                , (com.google.android.material.button.MaterialButton) bindings[30]
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[6]
                );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view. The setTag(null) just before clears the CardView's plain tag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marked pending, and the requestRebind that follows asks for the pass that will clear
            // it.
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
            // The layout computes nothing, so this only marks the bindings clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raised before requestRebind so hasPendingBindings reports true until that pass runs.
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
