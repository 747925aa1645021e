/*
 * Builds the home-screen data binding by locating 70 views once through the id table and handing
 * them, cast to their layout types, to the inherited binding. The public constructor runs
 * mapBindings and passes the array to the private one. The private constructor feeds the base
 * constructor, clears the inherited swipeRefresh tag, registers itself on the root and requests a
 * first rebind. No variables or observable fields are bound, so afterwards the only state is the
 * dirty flag, set by invalidateAll and cleared by executeBindings under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentBinding extends HomeScreenBinding {

    /**
     * Maps each view id to its index in the mapped array; index 0 is reserved for the root, which
     * is why the entries start at 1. Changing an index here means changing the matching
     * bindings[...] cast in the private constructor too.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();


    static {
        // Index 1 comes back as the collection layout and is cast to ConstraintLayout before it
        // reaches the base.
        viewIndices.put(com.bd.deliverytiger.app.R.id.collectionLayout, 1);
        viewIndices.put(com.bd.deliverytiger.app.R.id.msg3, 2);
        viewIndices.put(com.bd.deliverytiger.app.R.id.amount3, 3);
        viewIndices.put(com.bd.deliverytiger.app.R.id.collectorTimerLayout, 4);
        viewIndices.put(com.bd.deliverytiger.app.R.id.clock, 5);
        viewIndices.put(com.bd.deliverytiger.app.R.id.timeCounter, 6);
        viewIndices.put(com.bd.deliverytiger.app.R.id.recyclerview, 7);
        viewIndices.put(com.bd.deliverytiger.app.R.id.retryBtn, 8);
        viewIndices.put(com.bd.deliverytiger.app.R.id.loanInfoTV, 9);
        viewIndices.put(com.bd.deliverytiger.app.R.id.merchant_invoice_rv, 10);
        viewIndices.put(com.bd.deliverytiger.app.R.id.empty_merchant_invoice, 11);
        viewIndices.put(com.bd.deliverytiger.app.R.id.torteTixBtn, 12);
        viewIndices.put(com.bd.deliverytiger.app.R.id.loanApplyLayout, 13);
        viewIndices.put(com.bd.deliverytiger.app.R.id.loanLimitTV, 14);
        viewIndices.put(com.bd.deliverytiger.app.R.id.loanApplyButton, 15);
        viewIndices.put(com.bd.deliverytiger.app.R.id.loanWarningMsgTV, 16);
        viewIndices.put(com.bd.deliverytiger.app.R.id.pohMainLayout, 17);
        viewIndices.put(com.bd.deliverytiger.app.R.id.guideline, 18);
        viewIndices.put(com.bd.deliverytiger.app.R.id.guideline2, 19);
        viewIndices.put(com.bd.deliverytiger.app.R.id.imageView3, 20);
        viewIndices.put(com.bd.deliverytiger.app.R.id.countTV, 21);
        viewIndices.put(com.bd.deliverytiger.app.R.id.actionLayout, 22);
        viewIndices.put(com.bd.deliverytiger.app.R.id.msg, 23);
        viewIndices.put(com.bd.deliverytiger.app.R.id.pohChargeInfoLayout, 24);
        viewIndices.put(com.bd.deliverytiger.app.R.id.pohChargeInfoText, 25);
        viewIndices.put(com.bd.deliverytiger.app.R.id.paymentHistoryLayout, 26);
        viewIndices.put(com.bd.deliverytiger.app.R.id.paymentHistoryBtn, 27);
        viewIndices.put(com.bd.deliverytiger.app.R.id.arrowAllPayment, 28);
        viewIndices.put(com.bd.deliverytiger.app.R.id.sliderView, 29);
        viewIndices.put(com.bd.deliverytiger.app.R.id.retentionManagerImage, 30);
        viewIndices.put(com.bd.deliverytiger.app.R.id.phoneNumberLayout, 31);
        viewIndices.put(com.bd.deliverytiger.app.R.id.phoneNumber1, 32);
        viewIndices.put(com.bd.deliverytiger.app.R.id.comma, 33);
        viewIndices.put(com.bd.deliverytiger.app.R.id.phoneNumber3, 34);
        viewIndices.put(com.bd.deliverytiger.app.R.id.retentionManagerName, 35);
        viewIndices.put(com.bd.deliverytiger.app.R.id.retentionManagerNumber, 36);
        // For example, callBtn lands at index 37, which the private constructor casts to
        // MaterialButton and passes as the third view argument.
        viewIndices.put(com.bd.deliverytiger.app.R.id.callBtn, 37);
        viewIndices.put(com.bd.deliverytiger.app.R.id.callTextImageLayout, 38);
        viewIndices.put(com.bd.deliverytiger.app.R.id.callBtnTV, 39);
        viewIndices.put(com.bd.deliverytiger.app.R.id.chatBtn, 40);
        viewIndices.put(com.bd.deliverytiger.app.R.id.chatBtnTV, 41);
        viewIndices.put(com.bd.deliverytiger.app.R.id.collectorLayout, 42);
        viewIndices.put(com.bd.deliverytiger.app.R.id.collectorPresentLayout, 43);
        // Index 44 is cast to SwitchMaterial, so this id must name a material switch in the layout
        // or construction fails with ClassCastException.
        viewIndices.put(com.bd.deliverytiger.app.R.id.switchCollector, 44);
        viewIndices.put(com.bd.deliverytiger.app.R.id.collectorContactLayout, 45);
        viewIndices.put(com.bd.deliverytiger.app.R.id.callCollectorBtn, 46);
        viewIndices.put(com.bd.deliverytiger.app.R.id.chatWithRiderBtn, 47);
        viewIndices.put(com.bd.deliverytiger.app.R.id.collectorTrackBtn, 48);
        viewIndices.put(com.bd.deliverytiger.app.R.id.deliveredReturnLayout, 49);
        viewIndices.put(com.bd.deliverytiger.app.R.id.titleDeliveryReturn, 50);
        viewIndices.put(com.bd.deliverytiger.app.R.id.separator, 51);
        viewIndices.put(com.bd.deliverytiger.app.R.id.datePickerLayout, 52);
        viewIndices.put(com.bd.deliverytiger.app.R.id.dateRangePicker, 53);
        viewIndices.put(com.bd.deliverytiger.app.R.id.clearDateRangeImage, 54);
        viewIndices.put(com.bd.deliverytiger.app.R.id.deliveryFilterLayout, 55);
        viewIndices.put(com.bd.deliverytiger.app.R.id.titleDelivery, 56);
        viewIndices.put(com.bd.deliverytiger.app.R.id.filterCountDeliveryPercent, 57);
        viewIndices.put(com.bd.deliverytiger.app.R.id.filterCountDelivery, 58);
        viewIndices.put(com.bd.deliverytiger.app.R.id.titleReturn, 59);
        viewIndices.put(com.bd.deliverytiger.app.R.id.filterCountReturnPercent, 60);
        viewIndices.put(com.bd.deliverytiger.app.R.id.filterCountReturn, 61);
        viewIndices.put(com.bd.deliverytiger.app.R.id.dalbeRenBtn, 62);
        viewIndices.put(com.bd.deliverytiger.app.R.id.referBtn, 63);
        viewIndices.put(com.bd.deliverytiger.app.R.id.danaLoanBtn, 64);
        viewIndices.put(com.bd.deliverytiger.app.R.id.danaPohBtn, 65);
        viewIndices.put(com.bd.deliverytiger.app.R.id.orderTrackingBtn, 66);
        viewIndices.put(com.bd.deliverytiger.app.R.id.complainBtn, 67);
        viewIndices.put(com.bd.deliverytiger.app.R.id.space, 68);
        // 69 is the highest index, so mapBindings is asked for 70 entries: indices 1 to 69 plus
        // the root at 0.
        viewIndices.put(com.bd.deliverytiger.app.R.id.progressBar, 69);
    }
    /**
     * Any nonzero value means a rebind is pending; the constructor replaces the initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built here and passed to the private constructor, so every cast reads the
        // same array; the count of 70 must stay above the table's highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 70, null, viewIndices));
    }

    // The views are looked up once and then handed to the base binding
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order: index 22 comes
        // first, index 3 second, and the root at index 0 is third from last. Every cast has to
        // match the view's type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root,
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[3],
                (com.google.android.material.button.MaterialButton) bindings[37],
                (LinearLayout) bindings[46],
                (LinearLayout) bindings[38],
                (android.widget.ImageView) bindings[40],
                (LinearLayout) bindings[47],
                (android.widget.ImageView) bindings[54],
                (android.widget.ImageView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (LinearLayout) bindings[42],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[48],
                (LinearLayout) bindings[67],
                (android.widget.TextView) bindings[21],
                (LinearLayout) bindings[64],
                (LinearLayout) bindings[65],
                (android.widget.TextView) bindings[53],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[49],
                (LinearLayout) bindings[55],
                (LinearLayout) bindings[11],
                (android.widget.TextView) bindings[58],
                (android.widget.TextView) bindings[57],
                (android.widget.TextView) bindings[61],
                (android.widget.TextView) bindings[60],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[9],
                (android.widget.ImageView) bindings[62],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[2],
                (LinearLayout) bindings[66],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[26],
                (LinearLayout) bindings[31],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (android.widget.TextView) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (android.widget.ProgressBar) bindings[69],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.ImageView) bindings[63],
                (android.widget.ImageView) bindings[30],
                (android.widget.TextView) bindings[35],
                (android.widget.TextView) bindings[36],
                (android.widget.ImageView) bindings[8],
                (com.smarteist.autoimageslider.SliderView) bindings[29],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0],
                (com.google.android.material.switchmaterial.SwitchMaterial) bindings[44],
                (android.widget.TextView) bindings[6]);
        // swipeRefresh is inherited, not declared here, so this line relies on the base
        // constructor having finished; its tag is cleared once the views are located.
        swipeRefresh.setTag(null);

        // Tagging the root with this binding under the dataBinding id lets the library look the
        // binding up from its view.
        root.setTag(com.bd.deliverytiger.app.R.id.dataBinding, this);
        synchronized (this) {
            // The dirty flag is set under the same lock the other methods use, before the first
            // rebind is requested.
            this.dirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings; with the flag at 1, hasPendingBindings
        // reports true until that pass runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means up to date; the 1 written by the constructor or invalidateAll reads
            // as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flag, which makes hasPendingBindings
            // return false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty again; the requestRebind that follows schedules another
            // executeBindings pass that clears the flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, so a caller setting a variable is told it was not accepted.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no binding variables.
        return false;
    }

    /**
     * Returning false reports that no change was handled, so no rebind is requested for it.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
