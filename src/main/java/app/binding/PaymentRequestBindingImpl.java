/*
 * Fills PaymentRequestBinding from an already inflated fragment_insta_cod tree. A static table
 * maps each view id to an array index. The constructor has the data binding runtime collect the
 * views into a 31-slot array by that table and casts each slot to its expected type. It passes
 * sixteen views, the root among them, to the superclass and only type-checks the other fifteen.
 * The layout declares no variables, so dirtyFlags merely records whether a rebind is pending: it
 * is set by the constructor or invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;

public final class PaymentRequestBindingImpl extends PaymentRequestBinding {
    /**
     * Static and filled once in the initializer below, then shared by every instance; its indices
     * run from 1 to 30 because slot 0 holds the root.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Nonzero means a rebind is pending. It starts with all bits set until the constructor body
     * writes 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Runs when the runtime carries out a scheduled rebind; with nothing to bind, it only clears
     * dirtyFlags, after which hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Worked example: R.id.submitBtn maps to 30, so the runtime puts that view in bindings[30]
        // and the constructor hands it to the superclass as submitButton. A new view needs a
        // unique index here, a larger array size in the constructor and a matching cast.
        sparseIntArray.put(R.id.headerImage, 1);
        viewIdIndex.put(R.id.guideline, 2);
        viewIdIndex.put(R.id.payment_medium_layout, 3);
        viewIdIndex.put(R.id.payment_medium_image, 4);
        viewIdIndex.put(R.id.payment_medium, 5);
        viewIdIndex.put(R.id.requestInfo, 6);
        viewIdIndex.put(R.id.dashboardLayout, 7);
        viewIdIndex.put(R.id.recyclerview, 8);
        viewIdIndex.put(R.id.paymentHistoryLayout, 9);
        viewIdIndex.put(R.id.paymentHistoryBtn, 10);
        viewIdIndex.put(R.id.arrowAllPayment, 11);
        viewIdIndex.put(R.id.newRequestLayout, 12);
        viewIdIndex.put(R.id.title, 13);
        viewIdIndex.put(R.id.pickupLocationLayout, 14);
        viewIdIndex.put(R.id.picUpUpLocation, 15);
        viewIdIndex.put(R.id.requestInputLayout, 16);
        viewIdIndex.put(R.id.uploadLayout, 17);
        viewIdIndex.put(R.id.etAddOrderReceiptNo, 18);
        viewIdIndex.put(R.id.etCustomerMobileNo, 19);
        viewIdIndex.put(R.id.etAddOrderAmount, 20);
        viewIdIndex.put(R.id.etSABookingMobileNo, 21);
        viewIdIndex.put(R.id.saChargesLayout, 22);
        viewIdIndex.put(R.id.chargeMsg1, 23);
        viewIdIndex.put(R.id.chargeAmt, 24);
        viewIdIndex.put(R.id.chargeMsg2, 25);
        viewIdIndex.put(R.id.spinnerLayout, 26);
        viewIdIndex.put(R.id.saCounterSpinner, 27);
        viewIdIndex.put(R.id.camera, 28);
        viewIdIndex.put(R.id.imageView, 29);
        viewIdIndex.put(R.id.submitBtn, 30);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Takes the same lock that executeBindings, invalidateAll and the constructor hold when
        // they write the flag.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public PaymentRequestBindingImpl(DataBindingComponent bindingComponent,
                                  final View root) {
        // 31 is the array size, one more than the highest index in viewIdIndex. A slot whose id is
        // not found in the tree stays null, and a null slot passes any cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdIndex));
    }

    // bindings holds the views of the layout at the indices given in viewIdIndex; index 0 is the root.
    private PaymentRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its superclass parameter expects, so a layout change that
        // alters a view's class throws ClassCastException here. Slot 0, the root, becomes
        // refreshLayout.
        super(
                bindingComponent,
                root,
                (ImageView) bindings[28],
                (TextView) bindings[24],
                (EditText) bindings[20],
                (EditText) bindings[18],
                (EditText) bindings[19],
                (EditText) bindings[21],
                (ImageView) bindings[29],
                (LinearLayout) bindings[3],
                (TextView) bindings[15],
                (LinearLayout) bindings[14],
                (RecyclerView) bindings[8],
                (TextView) bindings[6],
                (LinearLayout) bindings[22],
                (AppCompatSpinner) bindings[27],
                (MaterialButton) bindings[30],
                (SwipeRefreshLayout) bindings[0]);

        // Views that have no field in the base binding are only type-checked.
        ImageView arrowAllPayment = (ImageView) bindings[11];
        TextView chargeMsg1 = (TextView) bindings[23];
        TextView chargeMsg2 = (TextView) bindings[25];
        ConstraintLayout dashboardLayout = (ConstraintLayout) bindings[7];
        Guideline guideline = (Guideline) bindings[2];
        ImageView headerImage = (ImageView) bindings[1];
        ConstraintLayout newRequestLayout = (ConstraintLayout) bindings[12];
        TextView paymentHistoryBtn = (TextView) bindings[10];
        LinearLayout paymentHistoryLayout = (LinearLayout) bindings[9];
        TextView payment_medium = (TextView) bindings[5];
        ImageView payment_medium_image = (ImageView) bindings[4];
        LinearLayout requestInputLayout = (LinearLayout) bindings[16];
        LinearLayout spinnerLayout = (LinearLayout) bindings[26];
        TextView title = (TextView) bindings[13];
        LinearLayout uploadLayout = (LinearLayout) bindings[17];

        // Clears the root's plain tag. The next line stores the binding under the R.id.dataBinding
        // key, where DataBindingUtil.getBinding can recover it from the root.
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks a rebind as pending so that the requestRebind call that follows schedules
            // executeBindings at least once.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Sets the same flag as the constructor and then schedules a rebind; repeated calls leave
        // the flag at 1.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false tells the caller that the given variable id was not accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no binding variables.
        return false;
    }

    /**
     * Returning false tells the runtime that the change needs no rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
