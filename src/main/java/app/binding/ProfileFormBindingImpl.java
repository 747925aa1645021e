/*
 * Fills the profile form binding from an inflated fragment_profile view. A static table gives each
 * view id a slot, and mapBindings walks the root into a 29-slot array. The private constructor
 * casts the slots to widget types and hands them to ProfileFormBinding2 in that class's parameter
 * order, then sets the two non-final fields itself. Pending work is one long flag, read and
 * written under the instance lock: construction and invalidateAll set it, and executeBindings
 * clears it, since the layout has no variables or observables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

public final class ProfileFormBindingImpl extends ProfileFormBinding2 {
    // Maps view ids to their slots in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor replaces this -1 with 1; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is not listed; the constructor reads it as the root NestedScrollView.
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.editProfilePic, 2);
        sViewsWithIds.put(R.id.companyName, 3);
        sViewsWithIds.put(R.id.contactPersonName, 4);
        sViewsWithIds.put(R.id.mobileNumber, 5);
        sViewsWithIds.put(R.id.alternateMobileNumber, 6);
        sViewsWithIds.put(R.id.emailAddress, 7);
        sViewsWithIds.put(R.id.fbLink, 8);
        sViewsWithIds.put(R.id.pageLink, 9);
        sViewsWithIds.put(R.id.districtSelect, 10);
        sViewsWithIds.put(R.id.areaSelect, 11);
        sViewsWithIds.put(R.id.collectionAddress, 12);
        sViewsWithIds.put(R.id.checkSmsUpdate, 13);
        sViewsWithIds.put(R.id.saveBtn, 14);
        sViewsWithIds.put(R.id.recyclerview, 15);
        sViewsWithIds.put(R.id.emptyView, 16);
        sViewsWithIds.put(R.id.addPickUpTitle, 17);
        sViewsWithIds.put(R.id.spinnerPickUpDistrict, 18);
        sViewsWithIds.put(R.id.thanaSelect, 19);
        sViewsWithIds.put(R.id.pickupAddress, 20);
        sViewsWithIds.put(R.id.pickupContact, 21);
        sViewsWithIds.put(R.id.gpsLocation, 22);
        sViewsWithIds.put(R.id.gpsBtn, 23);
        sViewsWithIds.put(R.id.addPickupBtn, 24);
        sViewsWithIds.put(R.id.progressBar, 25);
        sViewsWithIds.put(R.id.areaInput, 26);
        // No id maps to slot 27, and that slot is never read. divisionInput's slot 28 is the
        // highest and sets the array length of 29.
        sViewsWithIds.put(R.id.divisionInput, 28);
    }

    public ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 is the highest slot, 28, plus one. An id given a higher slot needs this raised too,
        // or mapBindings has no room for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table. bindings[24] is R.id.addPickupBtn and becomes
        // addPickupButton, bindings[18] is R.id.spinnerPickUpDistrict and becomes districtSpinner,
        // and bindings[0], the root, becomes scrollView. A cast throws ClassCastException if a
        // view's type in the layout changes.
        super(bindingComponent, root, (MaterialButton) bindings[24], (EditText) bindings[6], (EditText) bindings[11], (AppCompatCheckBox) bindings[13],
                (EditText) bindings[12], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[10], (ImageView) bindings[2],
                (EditText) bindings[7], (TextView) bindings[16], (EditText) bindings[8], (ImageView) bindings[23], (EditText) bindings[22],
                (EditText) bindings[5], (NestedScrollView) bindings[0], (EditText) bindings[9], (EditText) bindings[20], (EditText) bindings[21],
                (ImageView) bindings[1], (ProgressBar) bindings[25], (RecyclerView) bindings[15], (MaterialButton) bindings[14],
                (AppCompatSpinner) bindings[18], (EditText) bindings[19]);
        // These two are not base-constructor parameters, so they can only be set once super has
        // returned.
        this.areaInput = (EditText) bindings[26];
        this.divisionInput = (EditText) bindings[28];
        // scrollView is the root (slot 0), so this clears the root's plain tag. The keyed tag set
        // on the next line is stored separately.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so a run only marks the binding clean.
            this.mDirtyFlags = 0L;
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
