/*
 * LiveData observer bound to a BankAccountFragment that handles one of two results, depending on
 * mode. Mode 0 receives a list of sub-categories, replaces the fragment's subCategories with it
 * and reveals the root layout when the list is non-empty. Any other mode receives an OTP status
 * response. With OTP required, it builds a dialog whose option listeners and action button share
 * one IntRef, and confirming calls onMediumSelected. Otherwise it shows the progress dialog and
 * collects the form values. It then uploads the image file and hands those values to a
 * RegistrationSubmitAction, through LiveDataObserverAdapter mode 5, for when the upload LiveData
 * emits.
 */
package app.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;

import app.bankinfo.PaymentOptionSelectListener;
import app.bankinfo.PaymentOptionToggleListener;
import app.binding.LayoutViews;
import app.binding.OtpSelectionDialogBinding;
import category.SubCategoryData;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import dravorio.LiveDataObserverAdapter;
import app.otp.OtpStatusResponse;
import app.ui.common.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public final class ResultObserver implements Observer {

    /**
     * 0 selects the sub-category branch; every other value selects the OTP-status branch.
     */
    public final int mode;
    public final BankAccountFragment fragment;

    public ResultObserver(BankAccountFragment bankAccountFragment, int mode) {
        this.mode = mode;
        this.fragment = bankAccountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                BankAccountFragment bankAccountFragment = this.fragment;
                // This is a raw cast, so the LiveData observed in mode 0 must emit a List.
                // Anything else throws ClassCastException, and a null emission fails at addAll.
                List list = (List) obj;
                BankAccountFragment.Companion companion = BankAccountFragment.Companion;
                // Clearing first makes each emission replace the earlier contents rather than
                // append to them, so repeated emissions never duplicate entries.
                bankAccountFragment.subCategories.clear();
                ArrayList<SubCategoryData> arrayList = bankAccountFragment.subCategories;
                arrayList.addAll(list);
                // An empty list leaves the layout's visibility as it was; this code never hides
                // it.
                if (!list.isEmpty()) {
                    LayoutViews layoutViews = bankAccountFragment.layoutViews;
                    ConstraintLayout rootLayout = null;
                    // layoutViews may be null. Each lookup is null-checked, so a missing binding
                    // or view turns the update into a no-op.
                    if (layoutViews != null)
                        rootLayout = layoutViews.rootLayout;
                    if (rootLayout != null)
                        rootLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                BankAccountFragment bankAccountFragment2 = this.fragment;
                // In any non-zero mode, the observed LiveData must emit OtpStatusResponse.
                OtpStatusResponse otpStatusResponse = (OtpStatusResponse) obj;
                Context context = bankAccountFragment2.getContext();
                // getContext is null while the fragment is detached, and the toast is skipped
                // then. The toast text is the OTP flag prefixed with "1. ".
                if (context != null) {
                    DialogUtils.showToast(context, "1. " + otpStatusResponse.getDeliveryTigerAppOtp(), 0);
                }
                // With OTP enabled the user picks the verification channel first;
                // otherwise the NID image is uploaded and registration continues
                if (otpStatusResponse.getDeliveryTigerAppOtp()) {
                    // A fresh binding and AlertDialog are built on every emission that has OTP on.
                    OtpSelectionDialogBinding dialogBinding = OtpSelectionDialogBinding.inflate(bankAccountFragment2.getLayoutInflater());
                    View root = dialogBinding.getRoot();
                    Dialog otpDialog = new AlertDialog.Builder(bankAccountFragment2.requireActivity()).setView(root).create();
                    TextView textView = dialogBinding.messageText;
                    LayoutViews layoutViews = bankAccountFragment2.layoutViews;
                    EditText leftCard;
                    Editable valueEditable;
                    // The dialog's message and title are copied from the leftCard and footerLayout
                    // fields. A missing binding or field passes null, which leaves the TextView
                    // empty.
                    if (layoutViews != null && (leftCard = (EditText) layoutViews.leftCard) != null) {
                        valueEditable = leftCard.getText();
                    } else {
                        valueEditable = null;
                    }
                    textView.setText(valueEditable);
                    TextView textView2 = dialogBinding.titleText;
                    LayoutViews layoutViews2 = bankAccountFragment2.layoutViews;
                    Editable editable = null;
                    if (layoutViews2 != null) {
                        EditText footerLayout = (EditText) layoutViews2.footerLayout;
                        if (footerLayout != null) {
                            editable = footerLayout.getText();
                        }
                    }
                    textView2.setText(editable);
                    // Starts at 0, which means nothing is chosen. Both option listeners (mode 4)
                    // and the action button read and write this same IntRef.
                    Ref.IntRef flagRef = new Ref.IntRef();
                    dialogBinding.secondOption.setOnClickListener(new PaymentOptionSelectListener(dialogBinding, flagRef, 4));
                    dialogBinding.firstOption.setOnClickListener(new PaymentOptionToggleListener(dialogBinding, flagRef, 4));
                    // app.bankinfo.DalbeRenClickListener kind 2 (listed, R8-merged), written back here:
                    // 1 (mobile) or 2 (e-mail) closes the dialog and goes on, anything else asks again.
                    dialogBinding.actionButton.setOnClickListener(it -> {
                        if (flagRef.element == 1 || flagRef.element == 2) {
                            otpDialog.dismiss();
                            bankAccountFragment2.onMediumSelected(flagRef.element);
                        } else {
                            DialogUtils.showToast(bankAccountFragment2.requireContext(), "\u09ae\u09be\u09a7\u09cd\u09af\u09ae \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8", 0);
                        }
                    });
                    if (otpDialog != null) {
                        otpDialog.show();
                    }
                } else {
                    // Shown before the upload is requested; nothing in this branch dismisses it.
                    Dialog dialog = bankAccountFragment2.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    // Company name, mobile number, password and bkashNumberET come from fields on
                    // the fragment itself. Only password and bkashNumberET are trimmed; the mobile
                    // number is used as typed and also becomes part of the image file name.
                    String companyName = bankAccountFragment2.etCompanyName.getText().toString();
                    LayoutViews layoutViews3 = bankAccountFragment2.layoutViews;
                    EditText chargeView;
                    Editable chargeText;
                    if (layoutViews3 != null && (chargeView = (EditText) layoutViews3.chargeView) != null) {
                        chargeText = chargeView.getText();
                    } else {
                        chargeText = null;
                    }
                    // String.valueOf on a null Editable gives the text "null", so chargeAmount
                    // becomes "null" when the chargeView field is absent.
                    bankAccountFragment2.chargeAmount = String.valueOf(chargeText);
                    String mobileNo = bankAccountFragment2.etSignUpMobileNo.getText().toString();
                    String password = StringsKt.trim(bankAccountFragment2.etSignUpPassword.getText().toString()).toString();
                    String bkashNumber = StringsKt.trim(bankAccountFragment2.bkashNumberET.getText().toString()).toString();
                    LayoutViews layoutViews4 = bankAccountFragment2.layoutViews;
                    EditText mainView;
                    Editable text;
                    String mainText;
                    // Each optional field resolves to "" when the binding, the view or its text is
                    // null, and to trimmed text otherwise. For example, "  abc " becomes "abc".
                    if (layoutViews4 == null || (mainView = (EditText) layoutViews4.mainView) == null || (text = mainView.getText()) == null) {
                        mainText = "";
                    } else {
                        mainText = StringsKt.trim(text.toString()).toString();
                    }
                    LayoutViews layoutViews5 = bankAccountFragment2.layoutViews;
                    EditText textField;
                    Editable text2;
                    String fieldText;
                    if (layoutViews5 == null || (textField = (EditText) layoutViews5.textField) == null || (text2 = textField.getText()) == null) {
                        fieldText = "";
                    } else {
                        fieldText = StringsKt.trim(text2.toString()).toString();
                    }
                    LayoutViews layoutViews6 = bankAccountFragment2.layoutViews;
                    EditText footerLayout2;
                    Editable text3;
                    String footerText;
                    if (layoutViews6 == null || (footerLayout2 = (EditText) layoutViews6.footerLayout) == null || (text3 = footerLayout2.getText()) == null) {
                        footerText = "";
                    } else {
                        footerText = StringsKt.trim(text3.toString()).toString();
                    }
                    LayoutViews layoutViews7 = bankAccountFragment2.layoutViews;
                    EditText titleView;
                    Editable text4;
                    String titleText;
                    if (layoutViews7 == null || (titleView = (EditText) layoutViews7.titleView) == null || (text4 = titleView.getText()) == null) {
                        titleText = "";
                    } else {
                        titleText = StringsKt.trim(text4.toString()).toString();
                    }
                    // A spinner position of 0 or below sends "", so both 0 and -1 give "". A
                    // position above 0 indexes this array, so position 3 sends stringArray[3]; the
                    // array needs an entry for every spinner position.
                    String[] stringArray = bankAccountFragment2.getResources().getStringArray(R.array.registration_known_source_value);
                    AdapterView knownSourceSpinner = bankAccountFragment2.knownSourceSpinner;
                    String sourceValue;
                    if (knownSourceSpinner.getSelectedItemPosition() <= 0) {
                        sourceValue = "";
                    } else {
                        sourceValue = stringArray[bankAccountFragment2.knownSourceSpinner.getSelectedItemPosition()];
                    }
                    // The file name is imagePrefix + mobile number + ".jpg". For example, prefix
                    // "p_" and 01700000000 give p_01700000000.jpg, which is uploaded under the
                    // fixed folder argument.
                    LiveData data = bankAccountFragment2.getViewModel().uploadImage(bankAccountFragment2.imagePrefix + mobileNo + ".jpg", "delivery_tiger/merchant_nid", bankAccountFragment2.imageFile);
                    LifecycleOwner owner = bankAccountFragment2.getViewLifecycleOwner();
                    // The values are passed by position, with titleText before fieldText and
                    // footerText, which differs from the order they are read above. Keep both
                    // sides in step when adding or moving a field.
                    RegistrationSubmitAction submitAction = new RegistrationSubmitAction(bankAccountFragment2, mobileNo, password, bkashNumber, sourceValue, companyName, mainText, titleText, fieldText, footerText);
                    // Observed with the view lifecycle owner, so the callback stops once the
                    // fragment's view is destroyed.
                    data.observe(owner, new LiveDataObserverAdapter(submitAction, 5));
                }
                break;
            }
        }
    }

}
