package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

/**
 * Binds the order charges layout. Each VIEW_IDS number is a slot in the bindings array, and slot 0
 * is the root ConstraintLayout.
 */
public final class OrderChargesBinding extends ChargesBindingBase  {

    /**
     * Slots run 1 to 20, so the array length passed below is 21. A new view needs a new slot and a
     * larger length.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor resets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.AppViewIds.key1, 1);
        VIEW_IDS.put(R.AppViewIds.orderCode, 2);
        VIEW_IDS.put(R.AppViewIds.separator, 3);
        VIEW_IDS.put(R.AppViewIds.space, 4);
        VIEW_IDS.put(R.AppViewIds.key2, 5);
        VIEW_IDS.put(R.AppViewIds.collectedAmount, 6);
        VIEW_IDS.put(R.AppViewIds.change1, 7);
        VIEW_IDS.put(R.AppViewIds.shipmentsCharge, 8);
        VIEW_IDS.put(R.AppViewIds.change2, 9);
        VIEW_IDS.put(R.AppViewIds.CODCharge, 10);
        VIEW_IDS.put(R.AppViewIds.change3, 11);
        VIEW_IDS.put(R.AppViewIds.breakingCharge, 12);
        VIEW_IDS.put(R.AppViewIds.change4, 13);
        VIEW_IDS.put(R.AppViewIds.collectionCharge, 14);
        VIEW_IDS.put(R.AppViewIds.change5, 15);
        VIEW_IDS.put(R.AppViewIds.returnCharge, 16);
        VIEW_IDS.put(R.AppViewIds.change6, 17);
        VIEW_IDS.put(R.AppViewIds.packagingCharge, 18);
        VIEW_IDS.put(R.AppViewIds.key3, 19);
        VIEW_IDS.put(R.AppViewIds.netAmount, 20);
    }

    public OrderChargesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.E(bindingComponent, root, 21, VIEW_IDS));
    }

    /**
     * The casts follow the alphabetical parameter order of ChargesBindingBase. All are TextView
     * casts, so a swapped index does not fail and just shows values in the wrong view. Slots 1, 3,
     * 4, 7, 9, 11, 13, 15 and 17 are filled but not kept.
     */
    private OrderChargesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.AppViewIds.dataBinding, this);
        // Uses the same lock as A and y.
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
     * Clears every flag bit.
     */
    @Override
    public final void y() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
