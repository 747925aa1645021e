/*
 * Binds a layout made of two RelativeLayout rows, two value TextViews and a MaterialButton under a
 * LinearLayout root. One mapBindings pass finds all nine identified views, and five of them are
 * passed to OtpSelectionDialogBinding. The layout has no variables, so the class only tracks
 * whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

public final class OtpBinding extends OtpSelectionDialogBinding {

    /**
     * Holds -1 until the constructor body sets it to 1, and 0 once executeBindings has run. Any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.otpMobileLayout, 1);
        viewIds.put(R.id.ivPhone, 2);
        viewIds.put(R.id.tvMobile, 3);
        viewIds.put(R.id.mobileNo, 4);
        viewIds.put(R.id.otpEmailLayout, 5);
        viewIds.put(R.id.ivEmail, 6);
        viewIds.put(R.id.tvEmail, 7);
        viewIds.put(R.id.emailId, 8);
        viewIds.put(R.id.btnOtp, 9);
    }


    public OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The count 10 is the root's slot 0 plus the nine ids mapped to 1 through 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 9 is the btnOtp button, slots 8 and 4 are the emailId and mobileNo texts, and slots
        // 5 and 1 are the email and mobile rows. The icon and caption views in slots 2, 3, 6 and 7
        // are found but not stored.
        super(bindingComponent, view, (MaterialButton) bindings[9], (TextView) bindings[8], (TextView) bindings[4],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data-binding library can return the same
        // instance for that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // This queues an executeBindings pass instead of running one now. Until that pass runs,
        // hasPendingBindings returns true.
        requestRebind();
    }

    // Clears the pending changes.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so resetting the flag is the whole binding pass.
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
