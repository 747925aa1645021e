/*
 * Concrete binding for a payment summary card. It maps the layout's views into an array through
 * viewIdMap, hands six of them to the base class, and keeps a dirty flag that reports pending work
 * until executeBindings clears it. No variables or observables are bound, so a rebind only resets
 * the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PaymentSummaryBinding extends PaymentSummaryBaseBinding {
    /**
     * Maps view ids to array slots 1 to 13 for mapBindings; slot 0 is not assigned here.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set; the constructor lowers it to 1 before requesting the first rebind.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.bd.deliverytiger.app.R.id.date1, 1);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.date, 2);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.separator, 3);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.key1, 4);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.transactionNo, 5);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.key5, 6);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.bkashTransactionNo, 7);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.key2, 8);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.paymentMedium, 9);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.key3, 10);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.orderCount, 11);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.key4, 12);
        viewIdMap.put(com.bd.deliverytiger.app.R.id.totalAmount, 13);
    }

    public PaymentSummaryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Requests an array of 14 slots, enough for indices 0 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots chosen by viewIdMap: 2 is date, 4 is key1, 11 is orderCount, 9 is paymentMedium,
        // 13 is totalAmount and 5 is transactionNo, passed in the base constructor's order. Slot 0
        // is cast to CardView and has its tag cleared.
        super(bindingComponent, view, (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[11], (TextView) objArr[9], (TextView) objArr[13], (TextView) objArr[5]);
        ((CardView) objArr[0]).setTag(null);
        // Storing the binding on the view under the dataBinding tag lets it be retrieved from the
        // view later.
        view.setTag(com.bd.deliverytiger.app.R.id.dataBinding, this);
        // Set to 1 under the lock before requestRebind, so the scheduled pass sees pending work.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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

    /**
     * Returns false for every variable id, telling the caller it was not accepted.
     */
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
