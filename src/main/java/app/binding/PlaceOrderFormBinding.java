/*
 * Binds an inflated form layout to FormDataBinding. A static table assigns 78 view ids to indices
 * 1 through 78. The constructor has the data binding runtime gather the tree into a 79-slot array
 * and passes 37 of those views, in a fixed order, to the FormDataBinding constructor. It casts the
 * remaining 41 into locals that are then dropped, so each index from 1 to 78 is cast exactly once.
 * Slot 0 is the ConstraintLayout root. With no binding variables, dirtyFlags only tracks whether a
 * rebind is pending, from the constructor or invalidateAll until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.utils.CustomMaterialButtonToggleGroup;
import com.google.android.material.button.MaterialButton;

public final class PlaceOrderFormBinding extends FormDataBinding {
    /**
     * Filled once when the class loads and shared by all instances. Keys are view ids and values
     * are slots in the array built by mapBindings.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with all bits set, and the constructor body overwrites it with 1. Any nonzero value
     * makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    /**
     * Called by the runtime to carry out a scheduled rebind; clearing the flags is its only work,
     * because nothing here is bound to data.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // The local and viewIdIndex refer to the same table, so the later puts through the field
        // fill it too. Each index must be unique and below the array size 79 passed to
        // mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Worked example: R.id.tvCustomerDetails maps to 1, so its view lands in bindings[1] and
        // is cast to TextView among the constructor's locals.
        sparseIntArray.put(R.id.tvCustomerDetails, 1);
        viewIdIndex.put(R.id.spinnerPicUpLocation, 2);
        viewIdIndex.put(R.id.etAddOrderMobileNo, 3);
        viewIdIndex.put(R.id.deliveryReturnPercentageLayout,
                4);
        viewIdIndex.put(R.id.totalOrder, 5);
        viewIdIndex.put(R.id.processingOrder, 6);
        viewIdIndex.put(R.id.deliveryPercentage, 7);
        viewIdIndex.put(R.id.returnPercentage, 8);
        viewIdIndex.put(R.id.returnSuggestInfo, 9);
        viewIdIndex.put(R.id.returnSuggestLayout, 10);
        viewIdIndex.put(R.id.returnSuggest, 11);
        viewIdIndex.put(R.id.etCustomerName, 12);
        viewIdIndex.put(R.id.etDistrict, 13);
        viewIdIndex.put(R.id.progressBar1, 14);
        viewIdIndex.put(R.id.etThana, 15);
        viewIdIndex.put(R.id.progressBar2, 16);
        viewIdIndex.put(R.id.etAriaPostOfficeLayout, 17);
        viewIdIndex.put(R.id.etAriaPostOffice, 18);
        viewIdIndex.put(R.id.progressBar3, 19);
        viewIdIndex.put(R.id.etCustomersAddress, 20);
        viewIdIndex.put(R.id.etAlternativeMobileNo, 21);
        viewIdIndex.put(R.id.delivery_type_selection_rV, 22);
        viewIdIndex.put(R.id.tvCustomerDetails1, 23);
        viewIdIndex.put(R.id.spinner_weight_selection, 24);
        viewIdIndex.put(R.id.deliveryPrepaidTypeLayout, 25);
        viewIdIndex.put(R.id.deliveryTakaCollectionTypeLayout,
                26);
        viewIdIndex.put(R.id.collectionAmount, 27);
        viewIdIndex.put(R.id.actualPackageAmount, 28);
        viewIdIndex.put(R.id.productName, 29);
        viewIdIndex.put(R.id.packageDescription, 30);
        viewIdIndex.put(R.id.collectionSlotDatePicker, 31);
        viewIdIndex.put(R.id.collectionTimeSlotSpinner, 32);
        viewIdIndex.put(R.id.heavyWeightLayout, 33);
        viewIdIndex.put(R.id.heavy_weight_check_box, 34);
        viewIdIndex.put(R.id.regularOrBigSelectionLayout,
                35);
        viewIdIndex.put(R.id.check_box_regular, 36);
        viewIdIndex.put(R.id.check_box_big_size, 37);
        viewIdIndex.put(R.id.infoBigSize, 38);
        viewIdIndex.put(R.id.check_breakable, 39);
        viewIdIndex.put(R.id.checkLiquid, 40);
        viewIdIndex.put(R.id.openBoxLayout, 41);
        viewIdIndex.put(R.id.check_box_open_box, 42);
        viewIdIndex.put(R.id.packagingLayout, 43);
        viewIdIndex.put(R.id.spinner_packaging_selection,
                44);
        viewIdIndex.put(R.id.toggleButtonPickupGroup, 45);
        viewIdIndex.put(R.id.toggleButtonPickup1, 46);
        viewIdIndex.put(R.id.toggleButtonPickup2, 47);
        viewIdIndex.put(R.id.pickupAddressLayout, 48);
        viewIdIndex.put(R.id.spinnerCollectionLocation, 49);
        viewIdIndex.put(R.id.collectionAddress, 50);
        viewIdIndex.put(R.id.deliveryDatePicker, 51);
        viewIdIndex.put(R.id.collectionDatePicker, 52);
        viewIdIndex.put(R.id.etAdditionalNote, 53);
        viewIdIndex.put(R.id.productCollectionDateLayout,
                54);
        viewIdIndex.put(R.id.collectionToday, 55);
        viewIdIndex.put(R.id.collectionTomorrow, 56);
        viewIdIndex.put(R.id.orderRequestDatePicker, 57);
        viewIdIndex.put(R.id.timeSlotParentLayout, 58);
        viewIdIndex.put(R.id.productCollectionTimeLayout,
                59);
        viewIdIndex.put(R.id.recyclerViewTime, 60);
        viewIdIndex.put(R.id.emptyView, 61);
        viewIdIndex.put(R.id.voucherLayout, 62);
        viewIdIndex.put(R.id.voucherText, 63);
        viewIdIndex.put(R.id.voucherInfo, 64);
        viewIdIndex.put(R.id.voucherClear, 65);
        viewIdIndex.put(R.id.officeDropLayout, 66);
        viewIdIndex.put(R.id.check_box_office_drop, 67);
        viewIdIndex.put(R.id.officeDropMsg, 68);
        viewIdIndex.put(R.id.pohLayout, 69);
        viewIdIndex.put(R.id.check_poh, 70);
        viewIdIndex.put(R.id.check_poh_text, 71);
        viewIdIndex.put(R.id.check_terms_condition,
                72);
        viewIdIndex.put(R.id.check_terms_condition_text,
                73);
        viewIdIndex.put(R.id.paymentOverViewLayout, 74);
        viewIdIndex.put(R.id.payment_details, 75);
        viewIdIndex.put(R.id.tvAddOrderTotalOrder, 76);
        viewIdIndex.put(R.id.orderAmountMsg, 77);
        // 78 is the highest index, which is why the array passed to mapBindings has 79 slots.
        viewIdIndex.put(R.id.orderPlaceBtn, 78);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock that executeBindings, invalidateAll and the constructor
        // hold when they write it.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public PlaceOrderFormBinding(DataBindingComponent bindingComponent,
                                  final View root) {
        // mapBindings walks root, placing the root in slot 0 and each view whose id is in
        // viewIdIndex at its mapped slot. Slots for ids that are not found stay null, and null
        // passes every cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 79, null, viewIdIndex));
    }

    // bindings holds the views of the layout at the indices given in viewIdIndex; index 0 is the root.
    private PlaceOrderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must match the FormDataBinding constructor parameter by
        // parameter. Worked example: R.id.check_box_big_size maps to 37, so bindings[37] is the
        // first view argument, and R.id.orderAmountMsg maps to 77 and becomes the eighteenth. The
        // root itself is not among these arguments.
        super(
                bindingComponent,
                root,
                (AppCompatCheckBox) bindings[37],
                (AppCompatCheckBox) bindings[67],
                (AppCompatCheckBox) bindings[42],
                (AppCompatCheckBox) bindings[36],
                (AppCompatCheckBox) bindings[39],
                (AppCompatCheckBox) bindings[40],
                (TextView) bindings[55],
                (TextView) bindings[56],
                (TextView) bindings[7],
                (LinearLayout) bindings[4],
                (TextView) bindings[61],
                (EditText) bindings[53],
                (AppCompatCheckBox) bindings[34],
                (LinearLayout) bindings[33],
                (ImageView) bindings[38],
                (TextView) bindings[68],
                (LinearLayout) bindings[41],
                (TextView) bindings[77],
                (ImageView) bindings[57],
                (EditText) bindings[30],
                (ConstraintLayout) bindings[43],
                (LinearLayout) bindings[74],
                (LinearLayout) bindings[69],
                (TextView) bindings[6],
                (ProgressBar) bindings[14],
                (ProgressBar) bindings[16],
                (ProgressBar) bindings[19],
                (RecyclerView) bindings[60],
                (LinearLayout) bindings[35],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (ImageView) bindings[9],
                (ConstraintLayout) bindings[58],
                (TextView) bindings[5],
                (LinearLayout) bindings[65],
                (LinearLayout) bindings[64],
                (TextView) bindings[63]);

        // Views that have no field in the base binding are only type-checked.
        EditText actualPackageAmount = (EditText) bindings[28];
        // A layout element of the wrong class under any of these ids throws ClassCastException
        // here, even though the local is never read.
        AppCompatCheckBox check_poh = (AppCompatCheckBox) bindings[70];
        TextView check_poh_text = (TextView) bindings[71];
        AppCompatCheckBox check_terms_condition = (AppCompatCheckBox) bindings[72];
        TextView check_terms_condition_text = (TextView) bindings[73];
        EditText collectionAddress = (EditText) bindings[50];
        EditText collectionAmount = (EditText) bindings[27];
        TextView collectionDatePicker = (TextView) bindings[52];
        TextView collectionSlotDatePicker = (TextView) bindings[31];
        AppCompatSpinner collectionTimeSlotSpinner = (AppCompatSpinner) bindings[32];
        TextView deliveryDatePicker = (TextView) bindings[51];
        LinearLayout deliveryPrepaidTypeLayout = (LinearLayout) bindings[25];
        LinearLayout deliveryTakaCollectionTypeLayout = (LinearLayout) bindings[26];
        RecyclerView delivery_type_selection_rV = (RecyclerView) bindings[22];
        EditText etAddOrderMobileNo = (EditText) bindings[3];
        EditText etAlternativeMobileNo = (EditText) bindings[21];
        EditText etAriaPostOffice = (EditText) bindings[18];
        ConstraintLayout etAriaPostOfficeLayout = (ConstraintLayout) bindings[17];
        EditText etCustomerName = (EditText) bindings[12];
        EditText etCustomersAddress = (EditText) bindings[20];
        EditText etDistrict = (EditText) bindings[13];
        EditText etThana = (EditText) bindings[15];
        LinearLayout officeDropLayout = (LinearLayout) bindings[66];
        // orderPlaceBtn is cast only to TextView, so any TextView subclass in the layout passes.
        TextView orderPlaceBtn = (TextView) bindings[78];
        LinearLayout payment_details = (LinearLayout) bindings[75];
        ConstraintLayout pickupAddressLayout = (ConstraintLayout) bindings[48];
        ConstraintLayout productCollectionDateLayout = (ConstraintLayout) bindings[54];
        ConstraintLayout productCollectionTimeLayout = (ConstraintLayout) bindings[59];
        EditText productName = (EditText) bindings[29];
        LinearLayout returnSuggestLayout = (LinearLayout) bindings[10];
        AppCompatSpinner spinnerCollectionLocation = (AppCompatSpinner) bindings[49];
        AppCompatSpinner spinner_packaging_selection = (AppCompatSpinner) bindings[44];
        AppCompatSpinner spinnerPicUpLocation = (AppCompatSpinner) bindings[2];
        AppCompatSpinner spinner_weight_selection = (AppCompatSpinner) bindings[24];
        MaterialButton toggleButtonPickup1 = (MaterialButton) bindings[46];
        MaterialButton toggleButtonPickup2 = (MaterialButton) bindings[47];
        // The slot must hold a CustomMaterialButtonToggleGroup or a subclass of it, not a plain
        // toggle group.
        CustomMaterialButtonToggleGroup toggleButtonPickupGroup = (CustomMaterialButtonToggleGroup) bindings[45];
        TextView tvAddOrderTotalOrder = (TextView) bindings[76];
        TextView tvCustomerDetails = (TextView) bindings[1];
        TextView tvCustomerDetails1 = (TextView) bindings[23];
        LinearLayout voucherLayout = (LinearLayout) bindings[62];

        // The root is cast to ConstraintLayout, so the form's top-level element has to be one.
        final ConstraintLayout localView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. The next line keeps the binding under R.id.dataBinding,
        // where DataBindingUtil.getBinding can find it.
        localView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so that requestRebind, which schedules executeBindings, has
            // work pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Forces a full rebind by setting the flag back to 1 and scheduling executeBindings, which
     * clears it again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Every id is refused with false, telling callers that no such variable exists here.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no binding variables.
        return false;
    }

    /**
     * Returning false means a change notification never triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
