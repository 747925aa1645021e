/*
 * Binds a card layout that declares no variables, so the binding only tracks whether a rebind is
 * pending. The static id table tells the library's view scan which slot of an 18-slot array each
 * found view goes into. The private constructor passes nine of those views to the superclass, tags
 * the root with this binding and requests a first rebind. A long flag, read and written under the
 * instance lock, stays nonzero from construction or invalidateAll until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CollectionCardBinding extends ItemBindingBase {

	public long dirtyFlags;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the ids fill slots 1 to 17.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.bd.deliverytiger.app.R.id.dateTitle, 1);
        idToIndex.put(com.bd.deliverytiger.app.R.id.collectionDate, 2);
        idToIndex.put(com.bd.deliverytiger.app.R.id.actionLayout, 3);
        idToIndex.put(com.bd.deliverytiger.app.R.id.deleteBtn, 4);
        idToIndex.put(com.bd.deliverytiger.app.R.id.editBtn, 5);
        idToIndex.put(com.bd.deliverytiger.app.R.id.separator, 6);
        idToIndex.put(com.bd.deliverytiger.app.R.id.barrier, 7);
        idToIndex.put(com.bd.deliverytiger.app.R.id.key1, 8);
        idToIndex.put(com.bd.deliverytiger.app.R.id.parcelCount, 9);
        idToIndex.put(com.bd.deliverytiger.app.R.id.key2, 10);
        idToIndex.put(com.bd.deliverytiger.app.R.id.address, 11);
        idToIndex.put(com.bd.deliverytiger.app.R.id.key3, 12);
        idToIndex.put(com.bd.deliverytiger.app.R.id.requestDate, 13);
        idToIndex.put(com.bd.deliverytiger.app.R.id.key4, 14);
        idToIndex.put(com.bd.deliverytiger.app.R.id.totalCollectedOrder, 15);
        idToIndex.put(com.bd.deliverytiger.app.R.id.key5, 16);
        idToIndex.put(com.bd.deliverytiger.app.R.id.status, 17);
    }

	@Override
	public final boolean hasPendingBindings() {
		// Reads the flag under the same lock that every writer takes, so a flag set on another
		// thread is seen here.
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
			// With no expressions to evaluate, executing only marks the binding clean, so
			// hasPendingBindings returns false until the next invalidateAll.
			dirtyFlags = 0;
		}
	}

    public CollectionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View r) {
        // 18 is the array size, the root plus the 17 mapped ids; null means no included layouts
        // are mapped.
        this(bindingComponent, r, ViewDataBinding.mapBindings(bindingComponent, r, 18, null, idToIndex));
    }

    // The view tree is mapped once and the found views are handed to the base binding.
    private CollectionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View r, Object[] bindings) {
        super(bindingComponent, r,
                (LinearLayout) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[15] );

        // Views the base binding does not keep are still type-checked.
        Barrier barrier = (Barrier) bindings[7];
        TextView dateTitle = (TextView) bindings[1];
        TextView key1 = (TextView) bindings[8];
        TextView key2 = (TextView) bindings[10];
        TextView key3 = (TextView) bindings[12];
        TextView key4 = (TextView) bindings[14];
        TextView key5 = (TextView) bindings[16];
        View separator = (View) bindings[6];

        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag( null );
        // Storing this binding in the root's tag lets the library return this instance for the
        // view instead of building another.
        r.setTag( com.bd.deliverytiger.app.R.id.dataBinding, this);
        synchronized ( this ) { this.dirtyFlags = 1L; }
        requestRebind();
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
