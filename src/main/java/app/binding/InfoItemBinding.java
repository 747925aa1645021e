package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout whose root, slot 0 of the found-view array, must be a ConstraintLayout holding
 * two TextViews in slots 1 and 2; a view of another type fails its cast.
 */
public final class InfoItemBinding extends SimpleBindingBase {

	public long dirtyFlags;
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.bd.deliverytiger.app.R.id.info1, 1);
        idToIndex.put(com.bd.deliverytiger.app.R.id.info2, 2);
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
			dirtyFlags = 0;
		}
	}

    public InfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View r) {
        // The count 3 covers slots 0 to 2 read by the private constructor; slot 0 has no entry in
        // idToIndex.
        this(bindingComponent, r, ViewDataBinding.mapBindings(bindingComponent, r, 3, null, idToIndex));
    }

    // The view tree is mapped once and the found views are handed to the base binding.
    private InfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View r, Object[] bindings) {
        super(bindingComponent, r,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0] );

        this.dirtyFlags = -1L;

        this.rootLayout.setTag( null );
        r.setTag( com.bd.deliverytiger.app.R.id.dataBinding, this );
        // Set to 1 under the instance lock before requestRebind() runs, so hasPendingBindings() returns true until executeBindings() clears
        // it.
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
