/*
 * Routes clicks from the add-order form's controls to the fragment that owns the form, with one
 * listener object per control. The integer action fixed at construction picks a branch in onClick.
 * Each branch reads or changes fields of that fragment and may open a date picker, popup, bottom
 * sheet or dialog. The listener keeps no state of its own beyond the fragment reference and the
 * action code, so form state such as delivery type, voucher, charges and location lists lives on
 * the fragment. Branches with a guard show a message or toast instead of going on when a required
 * choice is missing.
 */
package app.addorder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsTracker;
import app.binding.FormDataBinding;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import compat.ContextCompat;
import app.popup.BigSizePopupFragment;
import app.voucher.VoucherBottomSheet;

import java.util.Calendar;

/**
 * Instances never change after construction; many listeners with different action codes can share
 * the same fragment.
 */
public final class AddOrderClickListener implements View.OnClickListener {
    // Selects which control of the add-order form this listener handles.
    public final int action;
    /**
     * Fragment whose form fields every branch reads or writes; it is checked non-null on each
     * click before use.
     */
    public final AddOrderFragmentOne fragment;


    /**
     * Takes the action code as i. Codes 0 to 8 have their own branch, and any other value,
     * including negatives, falls to the area-picker default.
     */
    public AddOrderClickListener(AddOrderFragmentOne fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        int i = this.action;
        // Set to 1 only in case 2 when the delivery type string is empty; nonzero means missing.
        int deliveryTypeMissing = 0;
        // Stays null unless case 1 finds a form binding, so the background update for that view is
        // skipped when the binding is absent.
        View textViewOne = null;
        switch (i) {
            case 0: {
                AddOrderFragmentOne fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Delegates to the fragment with selection code 3; case 7 calls the same method
                // with code 2.
                fragment.handleSelection(3);
                return;
            }
            case 1: {
                AddOrderFragmentOne fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Picking a new date clears any chosen time slot: the adapter selection is set to
                // -1 and the stored slot id and label are reset to 0 and empty before the picker
                // opens.
                fragment.timeSlotAdapter.setSelectedPosition(-1);
                fragment.selectedTimeSlotId = 0;
                fragment.selectedTimeSlot = "";
                // Both calendars are read at click time, so the allowed window starts now.
                Calendar startCalendar = Calendar.getInstance();
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                long start = startCalendar.getTimeInMillis();
                constraintsBuilder.a = start;
                Calendar endCalendar = Calendar.getInstance();
                // Field 5 is Calendar.DATE, so the end bound is seven days ahead; a click on the
                // 10th gives a window ending on the 17th at the same clock time.
                endCalendar.add(5, 7);
                long end = endCalendar.getTimeInMillis();
                constraintsBuilder.b = end;
                // The validator receives the same start and end millis that are stored on the
                // constraints builder.
                constraintsBuilder.d = new DateRangeValidator(start, end);
                MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.b();
                pickerBuilder.b = R.style.CustomMaterialCalendarTheme;
                pickerBuilder.d("Select date");
                pickerBuilder.c = constraintsBuilder.build();
                FormDataBinding formBinding = fragment.formBinding;
                // Both time-slot views get the unselected background, matching the cleared slot
                // selection above; each is null-checked because the binding may be null.
                View textViewTwo = formBinding != null ? formBinding.textViewTwo : null;
                if (textViewTwo != null) {
                    textViewTwo.setBackground(ContextCompat.Api21Impl.getDrawable(fragment.m0(), R.drawable.bg_time_slot_unselected));
                }
                FormDataBinding formBinding2 = fragment.formBinding;
                if (formBinding2 != null) {
                    textViewOne = formBinding2.textViewOne;
                }
                if (textViewOne != null) {
                    textViewOne.setBackground(ContextCompat.Api21Impl.getDrawable(fragment.m0(), R.drawable.bg_time_slot_unselected));
                }
                MaterialDatePicker picker = pickerBuilder.build();
                picker.C0(fragment.p(), "Picker");
                // The date result passes through an adapter to a handler bound to the fragment, so
                // what happens on selection is decided there.
                picker.D0(new ConsumerAdapter(new DateSelectedHandler(fragment), 0));
                return;
            }
            case 2: {
                AddOrderFragmentOne fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The order of checks matters: a missing delivery type is reported before an
                // already applied voucher, and the voucher sheet opens only when both checks pass.
                if (fragment.deliveryType.length() == 0) {
                    deliveryTypeMissing = 1;
                }
                if (deliveryTypeMissing != 0) {
                    // The message is skipped silently when no context is returned.
                    Context context = fragment.r();
                    if (context != null) {
                        DialogUtils.showMessage(context, "ডেলিভারি টাইপ নির্বাচন করুন");
                    }
                } else if (fragment.isVoucherApplied) {
                    Context context = fragment.r();
                    if (context != null) {
                        DialogUtils.showMessage(context, "ভাউচার এপ্লাই করা আছে");
                    }
                } else {
                    // The open event is logged only on the path that actually shows the sheet.
                    AnalyticsTracker.INSTANCE.logEvent("Voucher_apply_open");
                    VoucherBottomSheet.Companion companion = VoucherBottomSheet.companion;
                    VoucherBottomSheet.Companion companion2 = VoucherBottomSheet.companion;
                    String tag = VoucherBottomSheet.TAG;
                    // The sheet receives the fragment's delivery type id as its status before it
                    // is shown.
                    int status = fragment.deliveryTypeId;
                    VoucherBottomSheet voucherBottomSheet = new VoucherBottomSheet();
                    voucherBottomSheet.status = status;
                    voucherBottomSheet.C0(fragment.p(), tag);
                    // The callback is attached to the same instance after the show call.
                    voucherBottomSheet.onVoucherChecked = new VoucherVisibilityUpdater(fragment);
                }
                return;
            }
            case 3: {
                AddOrderFragmentOne fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This is the same method that case 4 calls when no delivery type is selected yet.
                fragment.showDeliveryTypeOptions();
                return;
            }
            case 4: {
                AddOrderFragmentOne fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Switches the form into cash collection mode: it highlights this button,
                // unhighlights the plain delivery button, shows and focuses the collection amount
                // field, then recalculates.
                fragment.isDeliveryTakaSelected = true;
                View deliveryTakaButton = fragment.deliveryTakaButton;
                // Each view field is null-checked before use; the helper is called when the field
                // is unset, and the throw null after it ends the branch either way.
                if (deliveryTakaButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryTakaButton");
                    throw null;
                }
                deliveryTakaButton.setBackground(ContextCompat.Api21Impl.getDrawable(fragment.m0(), R.drawable.dotted_selected));
                View deliveryButton = fragment.deliveryButton;
                if (deliveryButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryButton");
                    throw null;
                }
                deliveryButton.setBackground(ContextCompat.Api21Impl.getDrawable(fragment.m0(), R.drawable.dotted));
                TextView collectionAmountET = fragment.collectionAmountET;
                if (collectionAmountET == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("collectionAmountET");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE, so the collection field appears before it takes
                // focus.
                collectionAmountET.setVisibility(0);
                // The field is reloaded and checked again before each later use instead of reusing
                // the earlier local.
                collectionAmountET = fragment.collectionAmountET;
                if (collectionAmountET == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("collectionAmountET");
                    throw null;
                }
                collectionAmountET.requestFocus();
                fragment.isCollectionEnabled = true;
                fragment.deliveryOptionName = "Delivery Taka Collection";
                // Delivery type options are offered only if no type is chosen and the id is not
                // 16.
                if (!fragment.isDeliveryTypeSelected && fragment.deliveryTypeId != 16) {
                    fragment.showDeliveryTypeOptions();
                }
                // Totals are recalculated after the collection flag and option name are set, so
                // the calculation sees the new mode.
                fragment.calculateTotal();
                collectionAmountET = fragment.collectionAmountET;
                if (collectionAmountET == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("collectionAmountET");
                    throw null;
                }
                // Both amount fields get a red hint color once collection mode is on.
                collectionAmountET.setHintTextColor(ContextCompat.getColor(fragment.m0(), R.color.red));
                TextView actualPackageAmountET = fragment.actualPackageAmountET;
                if (actualPackageAmountET == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("actualPackageAmountET");
                    throw null;
                }
                actualPackageAmountET.setHintTextColor(ContextCompat.getColor(fragment.m0(), R.color.red));
                return;
            }
            case 5: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens a new popup on each click under the fixed tag "tag"; nothing from the form
                // is passed to it.
                new BigSizePopupFragment().C0(fragment.p(), "tag");
                return;
            }
            case 6: {
                AddOrderFragmentOne fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Copies the current charge breakdown into a bundle keyed by name. The values are
                // read at click time, so the dialog gets a snapshot and later form changes do not
                // update it.
                Bundle bundle = new Bundle();
                bundle.putDouble("payShipmentCharge", fragment.payShipmentCharge);
                bundle.putDouble("deliveryCharge", fragment.deliveryCharge);
                bundle.putDouble("extraDeliveryCharge", fragment.extraDeliveryCharge);
                bundle.putDouble("payCODCharge", fragment.payCODCharge);
                bundle.putDouble("payLiquidCharge", fragment.payLiquidCharge);
                bundle.putDouble("payBreakableCharge", fragment.payBreakableCharge);
                bundle.putDouble("payCollectionCharge", fragment.payCollectionCharge);
                bundle.putDouble("payPackagingCharge", fragment.payPackagingCharge);
                bundle.putDouble("codChargePercentage", fragment.codChargePercentage);
                bundle.putDouble("bigProductCharge", fragment.bigProductCharge);
                // This flag is always written as false, whatever the form state.
                bundle.putBoolean("boroProductCheck", false);
                bundle.putString("productType", fragment.productType);
                bundle.putDouble("total", fragment.total);
                bundle.putBoolean("isBreakable", fragment.isBreakable);
                bundle.putBoolean("isLiquid", fragment.isLiquid);
                bundle.putInt("applicablePOHType", fragment.applicablePOHType);
                bundle.putDouble("applicablePOHCharge", fragment.applicablePOHCharge);
                bundle.putDouble("voucherDiscount", fragment.voucherDiscount);
                bundle.putString("voucherCode", fragment.voucherCode);
                bundle.putDouble("openBoxCharge", fragment.openBoxCharge);
                bundle.putInt("bigParcel", fragment.bigParcel);
                bundle.putDouble("officeDropDiscount", fragment.officeDropDiscount);
                ShipmentChargesDialog.Companion companion = ShipmentChargesDialog.companion;
                ShipmentChargesDialog shipmentChargesDialog = new ShipmentChargesDialog();
                // The bundle is assigned to the dialog before the dialog is shown.
                shipmentChargesDialog.chargeDetails = bundle;
                FragmentManager fragmentManager = fragment.p();
                ShipmentChargesDialog.Companion companion2 = ShipmentChargesDialog.companion;
                shipmentChargesDialog.C0(fragmentManager, ShipmentChargesDialog.TAG);
                return;
            }
            case 7: {
                AddOrderFragmentOne fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.handleSelection(2);
                return;
            }
            case 8: {
                AddOrderFragmentOne fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is hidden before any picker is shown or fetch is started.
                DialogUtils.hideKeyboard(fragment);
                // With no cached districts, it fetches with arguments 0, 1 and false. Otherwise it
                // shows the cached list with the same code 1.
                if (fragment.districtList.isEmpty()) {
                    fragment.fetchLocations(0, 1, false);
                    return;
                } else {
                    fragment.showLocationPicker(fragment.districtList, 1);
                    return;
                }
            }
            default: {
                AddOrderFragmentOne fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opening the area picker needs isAreaAvailable to be true and a thana id other
                // than 0; then it shows the cached areas, or fetches for that thana with code 3
                // when none are cached.
                DialogUtils.hideKeyboard(fragment);
                if (fragment.isAreaAvailable) {
                    int thanaId = fragment.thanaId;
                    if (thanaId != 0) {
                        if (fragment.areaList.isEmpty()) {
                            fragment.fetchLocations(fragment.thanaId, 3, false);
                            return;
                        } else {
                            fragment.showLocationPicker(fragment.areaList, 3);
                            return;
                        }
                    } else {
                        // With no thana chosen, a toast asks for one; nothing is shown if the
                        // context is null.
                        Context context = fragment.r();
                        if (context != null) {
                            DialogUtils.showToast(context, fragment.B(R.string.select_thana), 0);
                            return;
                        }
                        return;
                    }
                } else {
                    // When areas are not available, a toast says so and no fetch happens.
                    Context context = fragment.r();
                    if (context != null) {
                        DialogUtils.showToast(context, fragment.B(R.string.no_aria), 0);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
