/*
 * Binds the statement screen layout. It holds a summary card with paired key and value TextViews,
 * a search row, a filter TabLayout, and a RecyclerView with a ProgressBar and an empty view. One
 * mapBindings pass finds the 28 identified views. Twenty views, including the root, are handed to
 * StatementBindingBase by position. The layout has no variables, so the class only keeps a flag
 * saying whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.google.android.material.tabs.TabLayout;

public final class StatementBinding extends StatementBindingBase {

    /**
     * Holds -1 until the constructor body sets it to 1, and 0 once executeBindings runs. Only 0
     * means nothing is pending.
     */
    public long dirtyFlags = -1L;
    /**
     * Each id is mapped to a slot from 1 to 28, and slot 0 is the root. The constructor reads
     * slots by these numbers, so renumbering an entry also means updating the casts below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.statementCard, 1);
        viewIds.put(R.id.key1, 2);
        viewIds.put(R.id.transactionNo, 3);
        viewIds.put(R.id.key8, 4);
        viewIds.put(R.id.bkashTransactionNo, 5);
        viewIds.put(R.id.key2, 6);
        viewIds.put(R.id.paymentMedium, 7);
        viewIds.put(R.id.key3, 8);
        viewIds.put(R.id.orderCount, 9);
        viewIds.put(R.id.key4, 10);
        viewIds.put(R.id.totalCollectionAmount, 11);
        viewIds.put(R.id.key5, 12);
        viewIds.put(R.id.totalCharge, 13);
        viewIds.put(R.id.key6, 14);
        viewIds.put(R.id.totalAdjustment, 15);
        viewIds.put(R.id.key9, 16);
        viewIds.put(R.id.adjustmentReceivable, 17);
        viewIds.put(R.id.key10, 18);
        viewIds.put(R.id.torteTixCharge, 19);
        viewIds.put(R.id.key7, 20);
        viewIds.put(R.id.totalPayment, 21);
        viewIds.put(R.id.search_top_lay, 22);
        viewIds.put(R.id.search_edit_text, 23);
        viewIds.put(R.id.search_btn, 24);
        viewIds.put(R.id.filterTab, 25);
        viewIds.put(R.id.recyclerview, 26);
        viewIds.put(R.id.progressBar, 27);
        viewIds.put(R.id.emptyView, 28);
    }

    public StatementBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 29 is the root's slot plus the 28 mapped ids. Adding an id with index 29 or
        // more would also require raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, viewIds));
    }

    private StatementBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the base constructor by position, not by name. For example slot 25
        // (filterTab) becomes tabLayout, slot 0 (the root) becomes topLayout and slot 28
        // (emptyView) becomes countLabel. Several key views, such as slots 4, 6 and 8, are found
        // but not stored.
        super(bindingComponent, view, (TextView) bindings[17], (TextView) bindings[28], (TabLayout) bindings[25],
                (TextView) bindings[19], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[16],
                (TextView) bindings[9], (ConstraintLayout) bindings[0], (TextView) bindings[7],
                (ProgressBar) bindings[27], (RecyclerView) bindings[26], (ImageView) bindings[24],
                (EditText) bindings[23], (CardView) bindings[1], (TextView) bindings[15], (TextView) bindings[13],
                (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[3]);
        // topLayout is slot 0, the root view itself. Clearing its tag here happens before the next
        // line stores this binding under the dataBinding key.
        this.topLayout.setTag(null);
        // Stores this binding on the root view so the data-binding library can return this
        // instance for that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // This schedules a binding pass instead of running it here, so hasPendingBindings returns
        // true until executeBindings clears the flag.
        requestRebind();
    }

    // Clears the pending changes.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so resetting the flag is the whole pass.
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
