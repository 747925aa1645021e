/*
 * Handles two buttons on BankInfoFragment, with kind choosing the action. Kind 0 shows a blocking
 * progress dialog and observes an AuthViewModel bank-list request through BankDetailsObserver. Any
 * other kind copies the five form inputs into fields of the fragment. It stops with a toast if
 * nothing differs from bankAccount or if any field is blank. It then either opens a dialog for
 * choosing how the one-time code is sent, or calls requestAccountUpdate(1) directly. The two
 * option buttons in that dialog share one Ref.IntRef with otpChannelClick, which is how the choice
 * reaches the submit handler.
 */
package app.bankinfo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.common.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.binding.BankFragmentBinding;
import app.binding.OtpSelectionDialogBinding;
import app.bank2.BankListRequestBody;
import app.login.AuthViewModel;
import app.payment.bkash.BankBkashModel;
import prefs.AppPrefs;
import text.StringExtensions;
import text.StringSplitter;

public final class FormSubmitListener implements View.OnClickListener {
    /**
     * 0 loads the bank list, and any other value runs the validate-and-submit path.
     */
    public final int kind;
    public final BankInfoFragment host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                BankInfoFragment this_showDokanSelectionDialog = this.host;
                Intrinsics.checkNotNullParameter(this_showDokanSelectionDialog, "this$0");
                ProgressDialog progressDialogCreateProgressDialog = DialogUtils.createProgressDialog(this_showDokanSelectionDialog, "অনুগ্রহ করে অপেক্ষা করুন...");
                // Not cancelable, so the user cannot dismiss the dialog while the request runs.
                // The dialog itself is handed to BankDetailsObserver along with the fragment.
                progressDialogCreateProgressDialog.setCancelable(false);
                progressDialogCreateProgressDialog.show();
                // Both key values are empty strings. Observing with getViewLifecycleOwner stops
                // delivery once the fragment's view is destroyed.
                BankListRequestBody bankListRequestBody = new BankListRequestBody("", "");
                ((AuthViewModel) this_showDokanSelectionDialog.viewModelLazy.getValue()).getBankListByKey(bankListRequestBody).observe(this_showDokanSelectionDialog.getViewLifecycleOwner(), new BankDetailsObserver(progressDialogCreateProgressDialog, this_showDokanSelectionDialog, 1));
                break;
            default:
                BankInfoFragment this$0 = this.host;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DialogUtils.hideKeyboard(this$0);
                TextInputEditText textInputEditText;
                TextInputEditText textInputEditText2;
                TextInputEditText textInputEditText3;
                TextInputEditText textInputEditText4;
                TextInputEditText textInputEditText5;
                BankFragmentBinding bankFragmentBinding = this$0.binding;
                // The fields are filled from differently named inputs: branchName from
                // accountHolderNameInput, resultMessage from bankNameInput, pendingValue from
                // branchNameInput and bankName from routingNumberInput. If the binding or the view
                // is null, String.valueOf(null) stores the four-character text "null", which is
                // not blank and passes the checks below.
                this$0.branchName = String.valueOf((bankFragmentBinding == null || (textInputEditText = (TextInputEditText) bankFragmentBinding.accountHolderNameInput) == null) ? null : textInputEditText.getText());
                BankFragmentBinding bankFragmentBinding2 = this$0.binding;
                this$0.accountNumber = String.valueOf((bankFragmentBinding2 == null || (textInputEditText2 = (TextInputEditText) bankFragmentBinding2.accountNumberInput) == null) ? null : textInputEditText2.getText());
                BankFragmentBinding bankFragmentBinding3 = this$0.binding;
                this$0.resultMessage = String.valueOf((bankFragmentBinding3 == null || (textInputEditText3 = (TextInputEditText) bankFragmentBinding3.bankNameInput) == null) ? null : textInputEditText3.getText());
                BankFragmentBinding bankFragmentBinding4 = this$0.binding;
                this$0.pendingValue = String.valueOf((bankFragmentBinding4 == null || (textInputEditText4 = (TextInputEditText) bankFragmentBinding4.branchNameInput) == null) ? null : textInputEditText4.getText());
                BankFragmentBinding bankFragmentBinding5 = this$0.binding;
                this$0.bankName = String.valueOf((bankFragmentBinding5 == null || (textInputEditText5 = (TextInputEditText) bankFragmentBinding5.routingNumberInput) == null) ? null : textInputEditText5.getText());
                // z becomes true only when something was changed and every field is filled
                checkChanges:
                {
                    BankBkashModel bankAccount = this$0.bankAccount;
                    // Each trimmed input is compared with the matching getter of bankAccount, in
                    // the same order as the assignments above. Only when all five are equal does
                    // the no-change toast fire. When bankAccount is null, every comparison is
                    // against null.
                    if (Intrinsics.areEqual(StringSplitter.trim(this$0.branchName).toString(), bankAccount != null ? bankAccount.getAccountHolderName() : null)) {
                        BankBkashModel bankAccount2 = this$0.bankAccount;
                        if (Intrinsics.areEqual(StringSplitter.trim(this$0.accountNumber).toString(), bankAccount2 != null ? bankAccount2.getAccountNo() : null)) {
                            BankBkashModel bankAccount3 = this$0.bankAccount;
                            if (Intrinsics.areEqual(StringSplitter.trim(this$0.resultMessage).toString(), bankAccount3 != null ? bankAccount3.getBankName() : null)) {
                                BankBkashModel bankAccount4 = this$0.bankAccount;
                                if (Intrinsics.areEqual(StringSplitter.trim(this$0.pendingValue).toString(), bankAccount4 != null ? bankAccount4.getBranchName() : null)) {
                                    BankBkashModel bankAccount5 = this$0.bankAccount;
                                    if (Intrinsics.areEqual(StringSplitter.trim(this$0.bankName).toString(), bankAccount5 != null ? bankAccount5.getRoutingNo() : null)) {
                                        Context context = this$0.getContext();
                                        if (context != null) {
                                            DialogUtils.showToast(context, "আপনি কোনো তথ্য পরিবর্তন করেননি", 0);
                                        }
                                        z = false;
                                        // Leaves the labeled block, so the blank checks are
                                        // skipped and nothing is submitted.
                                        break checkChanges;
                                    }
                                }
                            }
                        }
                    }
                    // Checks run in form order, and only the first blank field gets a toast. For
                    // example, if the holder name and the routing number are both blank, only the
                    // holder-name message appears. z stays false, so nothing is sent.
                    if (StringExtensions.isBlankText(this$0.branchName)) {
                        Context context2 = this$0.getContext();
                        if (context2 != null) {
                            DialogUtils.showToast(context2, "অ্যাকাউন্ট হোল্ডার নাম লিখুন", 0);
                        }
                    } else if (StringExtensions.isBlankText(this$0.accountNumber)) {
                        Context context3 = this$0.getContext();
                        if (context3 != null) {
                            DialogUtils.showToast(context3, "অ্যাকাউন্ট নাম্বার লিখুন", 0);
                        }
                    } else if (StringExtensions.isBlankText(this$0.resultMessage)) {
                        Context context4 = this$0.getContext();
                        if (context4 != null) {
                            DialogUtils.showToast(context4, "ব্যাংকের নাম লিখুন", 0);
                        }
                    } else if (StringExtensions.isBlankText(this$0.pendingValue)) {
                        Context context5 = this$0.getContext();
                        if (context5 != null) {
                            DialogUtils.showToast(context5, "ব্রাঞ্চের নাম লিখুন", 0);
                        }
                    } else if (StringExtensions.isBlankText(this$0.bankName)) {
                        Context context6 = this$0.getContext();
                        if (context6 != null) {
                            DialogUtils.showToast(context6, "রাউটিং নাম্বার লিখুন", 0);
                        }
                    } else {
                        // All five fields are non-blank and at least one differs from bankAccount.
                        z = true;
                    }
                }
                if (z) {
                    SharedPreferences sharedPreferences = AppPrefs.prefs;
                    if (sharedPreferences == null) {
                        // An unset AppPrefs.prefs throws here before either submit path runs.
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    // When the stored hasEmail flag is true, the user chooses a channel in a
                    // dialog. Otherwise the update is requested at once with 1.
                    if (sharedPreferences.getBoolean("hasEmail", false)) {
                        OtpSelectionDialogBinding otpSelectionDialogBindingInflate = OtpSelectionDialogBinding.inflate(this$0.getLayoutInflater());
                        Intrinsics.checkNotNullExpressionValue(otpSelectionDialogBindingInflate, "inflate(layoutInflater)");
                        View root = otpSelectionDialogBindingInflate.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "dialogBinding.root");
                        Dialog dialogCreate = new AlertDialog.Builder(this$0.requireActivity()).setView(root).create();
                        TextView textView = otpSelectionDialogBindingInflate.titleText;
                        SharedPreferences sharedPreferences2 = AppPrefs.prefs;
                        if (sharedPreferences2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // checkNotNull throws if getString returns null. With the default of an
                        // empty string, that happens only if the key is stored with a null value.
                        String string = sharedPreferences2.getString("mobile", "");
                        Intrinsics.checkNotNull(string);
                        textView.setText(string);
                        TextView textView2 = otpSelectionDialogBindingInflate.messageText;
                        SharedPreferences sharedPreferences3 = AppPrefs.prefs;
                        if (sharedPreferences3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        textView2.setText(sharedPreferences3.getString("emailAddress", ""));
                        // The element starts at 0 and changes only when one of the two options is
                        // clicked. otpChannelClick therefore sees 0 if the action button is
                        // pressed without a choice.
                        Ref.IntRef intRef = new Ref.IntRef();
                        // secondOption sets the shared value to 1 and firstOption sets it to 2,
                        // and each also swaps the two option backgrounds.
                        otpSelectionDialogBindingInflate.secondOption.setOnClickListener(new PaymentOptionSelectListener(otpSelectionDialogBindingInflate, intRef, 0));
                        otpSelectionDialogBindingInflate.firstOption.setOnClickListener(new PaymentOptionToggleListener(otpSelectionDialogBindingInflate, intRef, 0));
                        // Receives the same IntRef instance, so it reads whichever value the last
                        // option click wrote.
                        otpSelectionDialogBindingInflate.actionButton.setOnClickListener(this$0.otpChannelClick(intRef, dialogCreate));
                        if (dialogCreate != null) {
                            dialogCreate.show();
                        }
                    } else {
                        // The direct path, taken when no email is stored, always passes 1.
                        this$0.requestAccountUpdate(1);
                    }
                }
                break;
        }
    }

    public FormSubmitListener(BankInfoFragment fragment, int i) {
        this.kind = i;
        this.host = fragment;
    }
}
