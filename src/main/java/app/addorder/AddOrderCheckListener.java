/*
 * Reacts to check changes on the add-order form's options and writes the results into the shared
 * AddOrderFragmentOne, with the kind given at construction choosing the branch. Turning office
 * drop on only sets its flag and opens a confirmation dialog. The total charge is not recomputed
 * at that point, and the dialog's listener receives the fragment. The fragile branch and the
 * default branch always end with updateTotalCharge. Branch 2 only stores its flag.
 */
package app.addorder;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;

import app.binding.FormDataBinding;
import app.ui.common.DialogUtils;
import app.ui.common.Intrinsics;
import app.ui.common.NumberFormatter;
import text.HtmlTextFormatter;
import text.StringExtensions;

/**
 * Check-change listener shared by the options of {@link AddOrderFragmentOne};
 * {@code kind} selects which option it handles.
 */
public final class AddOrderCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 handles office drop, 1 handles fragile, 2 handles the secondary option flag, and any other
     * value handles the alternate option.
     */
    public final int kind;
    /**
     * Every branch reads and writes this fragment's fields directly, so the listener holds the
     * fragment for as long as it stays attached.
     */
    public final AddOrderFragmentOne fragment;

    public AddOrderCheckListener(AddOrderFragmentOne addOrderFragmentOne, int kind) {
        this.kind = kind;
        this.fragment = addOrderFragmentOne;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        CompoundButton checkBox = null;
        AddOrderFragmentOne fragment = this.fragment;
        switch (kind) {
            case 0: {
                int classId = AddOrderFragmentOne.CLASS_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.isOfficeDrop = isChecked;
                // When checked, this branch returns before updateTotalCharge, so no discount is
                // applied here.
                if (isChecked) {
                    // The discount is cast to int before formatting, so 15.7 is shown as 15.
                    String str = "(\u0985\u09ab\u09bf\u09b8 \u09a1\u09cd\u09b0\u09aa\u09c7 <font color='#F15A2D'>" + NumberFormatter.INSTANCE.formatNumber(Integer.valueOf((int) fragment.officeDropDiscount), false) + " \u099f\u09be\u0995\u09be</font> \u099b\u09be\u09dc!)";
                    // When isDiscountHidden is true, the discount suffix in str is left out and
                    // only the base prompt is shown.
                    DialogUtils.createCustomDialog(fragment, "", HtmlTextFormatter.fromHtml(!fragment.isDiscountHidden ? "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2 \u09a8\u09bf\u0995\u099f\u09b8\u09cd\u09a5 \u09b9\u09be\u09ac\u09c7 \u09aa\u09cc\u0981\u099b\u09c7 \u09a6\u09bf\u09a4\u09c7 \u0987\u099a\u09cd\u099b\u09c1\u0995? " + str : "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b0\u09cd\u09b8\u09c7\u09b2 \u09a8\u09bf\u0995\u099f\u09b8\u09cd\u09a5 \u09b9\u09be\u09ac\u09c7 \u09aa\u09cc\u0981\u099b\u09c7 \u09a6\u09bf\u09a4\u09c7 \u0987\u099a\u09cd\u099b\u09c1\u0995? ", 0), false, true, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u0985\u09b8\u09ae\u09cd\u09ae\u09a4\u09bf", new OfficeDropDialogListener(fragment)).show();
                    return;
                }
                // Unchecking clears acceptance, the flag and the applied discount together, so the
                // recalculation below sees no office-drop discount.
                fragment.isOfficeDropAccepted = false;
                fragment.isOfficeDrop = false;
                fragment.appliedOfficeDropDiscount = 0.0d;
                // The binding can be null, so the box is only reset when it still exists.
                // setChecked(false) on an already unchecked box does not call listeners again, so
                // this does not re-enter the handler.
                FormDataBinding formDataBinding = fragment.binding;
                if (formDataBinding != null) {
                    checkBox = formDataBinding.officeDropCheckBox;
                }
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
                fragment.updateTotalCharge();
                return;
            }
            case 1: {
                int classId = AddOrderFragmentOne.CLASS_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.isFragile = isChecked;
                // Every toggle drops any earlier confirmation, so a new check always needs a fresh
                // answer.
                fragment.isFragileConfirmed = false;
                if (isChecked) {
                    // When checked, there are four outcomes. With a delivery type chosen and
                    // fragile available, the charge dialog opens. With a delivery type chosen but
                    // fragile unavailable, the unavailable dialog opens. With no delivery type but
                    // a mobile number entered, a prompt asks for the delivery type. Otherwise no
                    // dialog opens. The fragile flag stays set in every case.
                    if (fragment.isDeliveryTypeSelected) {
                        if (fragment.isFragileAvailable) {
                            // The charge is primaryFragileCharge when selectedDeliveryTypeId
                            // equals primaryDeliveryTypeId (for example 3 and 3), and
                            // otherFragileCharge otherwise.
                            DialogUtils.createAlertDialog(fragment, "\u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", R.drawable.ic_warning, HtmlTextFormatter.fromHtml("<font color='#e11f27'>" + NumberFormatter.INSTANCE.formatNumber(Double.valueOf(fragment.selectedDeliveryTypeId == fragment.primaryDeliveryTypeId ? fragment.primaryFragileCharge : fragment.otherFragileCharge), true) + " \u099f\u09be\u0995\u09be</font> \u09ad\u0999\u09cd\u0997\u09c1\u09b0 \u09aa\u09a8\u09cd\u09af\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u099a\u09be\u09b0\u09cd\u099c \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7\u0964", 0).toString(), true, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", new FragileChargeDialogListener(fragment)).show();
                        } else {
                            EditText editText = fragment.etAriaPostOffice;
                            // If etAriaPostOffice was never assigned, this branch throws instead
                            // of showing the dialog.
                            if (editText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etAriaPostOffice");
                                throw null;
                            }
                            CharSequence text = editText.getText();
                            // The message always names district and thana. The post office gets
                            // its own parentheses only when it has text, so district A, thana B
                            // and an empty post office give "A(B)" followed by the message.
                            String message = (text == null || text.length() == 0 ? 1 : 0) != 0 ? "" + fragment.etDistrict.getText() + '(' + ((Object) fragment.etThana.getText()) + ") \u098f\u09b0\u09bf\u09df\u09be\u09a4\u09c7 \u09ad\u0999\u09cd\u0997\u09c1\u09b0 \u09aa\u09a8\u09cd\u09af\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7 \u09a8\u09be\u0964 " : "" + fragment.etDistrict.getText() + '(' + ((Object) fragment.etThana.getText()) + ")(" + ((Object) fragment.etAriaPostOffice.getText()) + ") \u098f\u09b0\u09bf\u09df\u09be\u09a4\u09c7 \u09ad\u0999\u09cd\u0997\u09c1\u09b0 \u09aa\u09a8\u09cd\u09af\u09c7\u09b0 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8 \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09b9\u09ac\u09c7 \u09a8\u09be\u0964 ";
                            DialogUtils.createAlertDialog(fragment, "\u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", R.drawable.ic_warning, message, false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", new FragileUnavailableDialogListener(fragment)).show();
                        }
                    }
                    else if (StringExtensions.trim(fragment.etAddOrderMobileNo.getText().toString()).toString().length() > 0) {
                        DialogUtils.createAlertDialog(fragment, "\u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", R.drawable.ic_warning, "\u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u099f\u09be\u0987\u09aa \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", false, "\u09a0\u09bf\u0995 \u0986\u099b\u09c7", "\u09ac\u09be\u09a4\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", new DeliveryTypeDialogListener(fragment)).show();
                    }
                }
                // Runs after every fragile toggle, even while a dialog opened above is still
                // waiting for an answer.
                fragment.updateTotalCharge();
                return;
            }
            case 2: {
                int classId = AddOrderFragmentOne.CLASS_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only records the flag; no dialog and no recalculation.
                fragment.isSecondaryOptionChecked = isChecked;
                return;
            }
            default: {
                int classId = AddOrderFragmentOne.CLASS_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set on every change, whether checking or unchecking.
                fragment.alternateOptionTouched = true;
                // Checking clears conflictingOptionCheckBox and resets alternateOptionValue to 0.
                // Unchecking only clears the flag and keeps the current value.
                if (isChecked) {
                    FormDataBinding formDataBinding = fragment.binding;
                    if (formDataBinding != null) {
                        checkBox = formDataBinding.conflictingOptionCheckBox;
                    }
                    if (checkBox != null) {
                        checkBox.setChecked(false);
                    }
                    fragment.isAlternateOptionChecked = isChecked;
                    fragment.alternateOptionValue = 0;
                } else {
                    fragment.isAlternateOptionChecked = isChecked;
                }
                fragment.updateTotalCharge();
                return;
            }
        }
    }
}
