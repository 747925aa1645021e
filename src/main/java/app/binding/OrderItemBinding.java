package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

/**
 * Binds the order item layout. Each number in VIEW_IDS is a slot in the bindings array, and slot 0
 * is the root CardView.
 */
public final class OrderItemBinding extends AbstractFormBinding  {

    /**
     * Maps each view id to its slot. Slots run 1 to 32, which is why the array length passed below
     * is 33. A new view needs a new slot and a larger length.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor resets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.AppViewIds.orderId, 1);
        VIEW_IDS.put(R.AppViewIds.actionLayout, 2);
        VIEW_IDS.put(R.AppViewIds.openBoxedIcon, 3);
        VIEW_IDS.put(R.AppViewIds.orderTypeIcon, 4);
        VIEW_IDS.put(R.AppViewIds.printIcon, 5);
        VIEW_IDS.put(R.AppViewIds.trackBtn, 6);
        VIEW_IDS.put(R.AppViewIds.hubLocationBtn, 7);
        VIEW_IDS.put(R.AppViewIds.hubName, 8);
        VIEW_IDS.put(R.AppViewIds.editBtn, 9);
        VIEW_IDS.put(R.AppViewIds.separator, 10);
        VIEW_IDS.put(R.AppViewIds.barrier, 11);
        VIEW_IDS.put(R.AppViewIds.key1, 12);
        VIEW_IDS.put(R.AppViewIds.date, 13);
        VIEW_IDS.put(R.AppViewIds.key_exchange, 14);
        VIEW_IDS.put(R.AppViewIds.exchangedOrderId, 15);
        VIEW_IDS.put(R.AppViewIds.key2, 16);
        VIEW_IDS.put(R.AppViewIds.reference, 17);
        VIEW_IDS.put(R.AppViewIds.key4, 18);
        VIEW_IDS.put(R.AppViewIds.collectionAmount, 19);
        VIEW_IDS.put(R.AppViewIds.key3, 20);
        VIEW_IDS.put(R.AppViewIds.customerName, 21);
        VIEW_IDS.put(R.AppViewIds.key7, 22);
        VIEW_IDS.put(R.AppViewIds.customerPhone, 23);
        VIEW_IDS.put(R.AppViewIds.callBtn, 24);
        VIEW_IDS.put(R.AppViewIds.cancelOrder, 25);
        VIEW_IDS.put(R.AppViewIds.reattemptStatus, 26);
        VIEW_IDS.put(R.AppViewIds.statusAndDeliveryView, 27);
        VIEW_IDS.put(R.AppViewIds.status, 28);
        VIEW_IDS.put(R.AppViewIds.orderDeliveryConfirmationTv, 29);
        VIEW_IDS.put(R.AppViewIds.actionBtn, 30);
        VIEW_IDS.put(R.AppViewIds.exchangeView, 31);
        VIEW_IDS.put(R.AppViewIds.icon, 32);
    }

    public OrderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 33, VIEW_IDS));
    }

    /**
     * The casts must follow the parameter order of the superclass constructor. A wrong index
     * throws ClassCastException, or passes the wrong view silently if the types happen to match.
     * Slots 2, 10, 11, 16, 20, 22, 27 and 32 are filled but not kept in any field.
     */
    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Stores this binding on the root view under the dataBinding key, so it can be fetched
        // back from the view.
        root.setTag(R.AppViewIds.dataBinding, this);
        // Uses the same lock as A and y, so the flag is never read while half written.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        F();
    }

    /**
     * True while any flag bit is set. That holds from construction until y is called.
     */
    @Override
    public final boolean A() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Clears every flag bit, so A returns false until something sets a bit again.
     */
    @Override
    public final void y() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
