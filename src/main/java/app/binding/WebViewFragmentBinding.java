/*
 * Binds a layout whose root is a ConstraintLayout holding a WebView, a Space and a ProgressBar,
 * found by id and passed to the WebViewBinding constructor. One dirty flag marks a pending rebind:
 * the constructor and invalidateAll set it and call requestRebind, and executeBindings clears it.
 * No variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;

public final class WebViewFragmentBinding extends WebViewBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        // mapBindings gets 4 slots because slot 0 is the root; slots 1 to 3 follow these ids.
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public WebViewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the mapped views are looked up once and shared with the super call
    private WebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the ProgressBar from slot 3 before the WebView from slot 1, so the
        // argument order does not follow the slot order.
        super(bindingComponent, root
                , (ProgressBar) bindings[3]
                , (WebView) bindings[1]
                );
        // the empty view is not kept, but it has to be a Space
        Space emptyView = (Space) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // true while dirty flags are set
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Writes no view values, so after a rebind the only change is that hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
