/*
 * Concrete binding for the summary card. It locates the card's views once via a slot table, passes
 * seven of them to SummaryBinding and tags the root. After that it keeps only a dirty flag, since
 * the layout evaluates no expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class SummaryBindingImpl extends SummaryBinding
{

/**
 * Slot numbers for mapBindings. Slot 0 is reserved for the root CardView, so the ids run from 1 to
 * 10.
 */
public static final SparseIntArray viewIdIndex = new SparseIntArray();
static
{
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.key1, 1);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.orderCode, 2);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.separator, 3);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.space, 4);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.key2, 5);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.collectedAmount, 6);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.key3, 7);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.totalCharge, 8);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.key4, 9);
    viewIdIndex.put(com.bd.deliverytiger.app.R.id.netAmount, 10);
}

public long dirtyFlags = -1;

public SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
{
    // Asks for 11 slots: the root plus the ten mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndex));
}
private SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
{
    // Each field takes the slot listed here, whatever its name suggests: keyLabel1 gets slot 6
    // (collectedAmount), orderCodeView slot 5 (key2), keyLabel2 slot 7 (key3), collectedView slot
    // 9 (key4), keyLabel3 slot 10 (netAmount), totalChargeView slot 2 (orderCode) and
    // netAmountView slot 8 (totalCharge). Check this table before writing text into a field.
    super(bindingComponent, root, (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(com.bd.deliverytiger.app.R.id.dataBinding, this);
    synchronized(this) {
            this.dirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame; with nothing to bind, that call only clears
    // dirtyFlags, and hasPendingBindings then reports false.
    requestRebind();
}

@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final void executeBindings() {
    synchronized(this) {
            dirtyFlags = 0L;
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
