/*
 * Handles the main action buttons of the loan info screen, selected by an action code. Code 0
 * reads one previous loan from the form and validates it field by field. When it passes, the loan
 * is appended to the fragment's previous loan list, and the whole list is sent through the view
 * model, whose LiveData result is observed with the view lifecycle. Code 1 copies the requested
 * amount, tenor and repayment type into the view model's loan data, stores that data and opens the
 * stock update screen. Code 2 submits through the fragment, and any other code opens the stock
 * update screen without storing anything.
 */
package dravorio;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentLoanInfo;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.binding.LoanInfoBinding;
import app.dalberen.ApplicantInfo;
import app.mtb.payload.GetLoanApplicationGivenLoanInfoResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import dallanor.DalbeRenViewModel;
import garnobex.ForwardingObserver;
import prefs.AppPrefs;

/**
 * Click listener of the loan info screen; the action selects which button was pressed.
 */
public final class LoanInfoProceedListener implements View.OnClickListener {
    /**
     * Selects the button behaviour. Codes 0, 1 and 2 have their own cases, and every other value
     * only navigates.
     */
    public final int action;
    public final FragmentLoanInfo fragment;

    public LoanInfoProceedListener(FragmentLoanInfo fragmentLoanInfo, int action) {
        this.action = action;
        this.fragment = fragmentLoanInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared before the switch so that cases 0 and 1 share it. The other cases use their own
        // locals.
        FragmentLoanInfo fragmentLoanInfo;
        switch (this.action) {
            case 0:
                // Validates the entered previous loan and sends the updated loan list
                fragmentLoanInfo = this.fragment;
                int initialIndex = FragmentLoanInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentLoanInfo, "this$0");
                LoanInfoBinding loanInfoBinding = fragmentLoanInfo.binding;
                if (loanInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Null or empty text becomes 0, so an empty amount field fails the "greater than
                // zero" check below instead of reaching parseInt.
                CharSequence loanAmountText = ((TextInputEditText) loanInfoBinding.loanAmountField).getText();
                int loanAmountInput;
                if (loanAmountText == null || loanAmountText.length() == 0) {
                    loanAmountInput = 0;
                } else {
                    LoanInfoBinding loanInfoBinding2 = fragmentLoanInfo.binding;
                    if (loanInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The text is trimmed before parsing. Content that is not a whole number, such
                    // as "12.5", or one beyond Integer.MAX_VALUE makes Integer.parseInt throw
                    // NumberFormatException out of onClick.
                    loanAmountInput = Integer.parseInt(StringsKt.trim(String.valueOf(((TextInputEditText) loanInfoBinding2.loanAmountField).getText())).toString());
                }
                LoanInfoBinding loanInfoBinding3 = fragmentLoanInfo.binding;
                if (loanInfoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText textInputEditText = (TextInputEditText) loanInfoBinding3.bankNameET;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.bankNameET");
                // The returned string becomes the bank name of the new entry. The validation below
                // compares it with the empty string.
                String textOrSetError = fragmentLoanInfo.getTextOrSetError(textInputEditText, "ব্যাংকের নাম লিখুন");
                LoanInfoBinding loanInfoBinding4 = fragmentLoanInfo.binding;
                if (loanInfoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText textInputEditText2 = (TextInputEditText) loanInfoBinding4.branchNameET;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.branchNameET");
                // The branch name is read the same way and is checked after the bank name.
                String textOrSetError2 = fragmentLoanInfo.getTextOrSetError(textInputEditText2, "ব্রাঞ্চের নাম লিখুন");
                LoanInfoBinding loanInfoBinding5 = fragmentLoanInfo.binding;
                if (loanInfoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // EMI follows the loan amount rule: an empty field gives 0, and the text is
                // otherwise trimmed and parsed as an int.
                CharSequence emiText = ((TextInputEditText) loanInfoBinding5.emiField).getText();
                int emiInput;
                if (emiText == null || emiText.length() == 0) {
                    emiInput = 0;
                } else {
                    LoanInfoBinding loanInfoBinding17 = fragmentLoanInfo.binding;
                    if (loanInfoBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    emiInput = Integer.parseInt(StringsKt.trim(String.valueOf(((TextInputEditText) loanInfoBinding17.emiField).getText())).toString());
                }
                LoanInfoBinding loanInfoBinding6 = fragmentLoanInfo.binding;
                if (loanInfoBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The outstanding amount uses the same rule. For example, "  2500 " becomes 2500,
                // and an empty field becomes 0.
                CharSequence outstandingText = ((TextInputEditText) loanInfoBinding6.outstandingAmountField).getText();
                int outstandingInput;
                if (outstandingText == null || outstandingText.length() == 0) {
                    outstandingInput = 0;
                } else {
                    LoanInfoBinding loanInfoBinding18 = fragmentLoanInfo.binding;
                    if (loanInfoBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    outstandingInput = Integer.parseInt(StringsKt.trim(String.valueOf(((TextInputEditText) loanInfoBinding18.outstandingAmountField).getText())).toString());
                }
                // The new entry is held in a one-element list and read back with first() for each
                // check below.
                ArrayList arrayList = new ArrayList();
                arrayList.clear();
                // AppPrefs.pref must be initialised before this click. Otherwise
                // UninitializedPropertyAccessException is thrown and no entry is built.
                SharedPreferences sharedPreferences = AppPrefs.pref;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
                // Constructor order is bank name, branch name, user id read under "userIdKey" (0
                // when the key is absent), a literal 0, then loan amount, EMI and outstanding
                // amount.
                arrayList.add(new GetLoanApplicationGivenLoanInfoResponse(textOrSetError, textOrSetError2, Integer.valueOf(sharedPreferences.getInt("userIdKey", 0)), 0, Integer.valueOf(loanAmountInput), Integer.valueOf(emiInput), Integer.valueOf(outstandingInput)));
                boolean isValid;
                // Checks run in a fixed order: loan amount, bank name, branch name, EMI,
                // outstanding amount. Only the first failing field gets an error, and later fields
                // are not examined. Example: amount 5000, empty bank name and EMI 0 mark only the
                // bank name; the EMI error appears on a later click.
                Integer loanAmount = ((GetLoanApplicationGivenLoanInfoResponse) kotlin.collections.CollectionsKt.first(arrayList)).getLoanAmount();
                Intrinsics.checkNotNull(loanAmount);
                // Zero or negative fails. An empty field, parsed above as 0, lands here, and so
                // does an entered "-5".
                if (loanAmount.intValue() <= 0) {
                    LoanInfoBinding loanInfoBinding7 = fragmentLoanInfo.binding;
                    if (loanInfoBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) loanInfoBinding7.loanAmountField).setError("ঋণের পরিমান দিন");
                    isValid = false;
                } else {
                    String bankName = ((GetLoanApplicationGivenLoanInfoResponse) kotlin.collections.CollectionsKt.first(arrayList)).getBankName();
                    Intrinsics.checkNotNull(bankName);
                    // Only an exactly empty string fails this check. Any other text passes.
                    if (Intrinsics.areEqual(bankName, "")) {
                        LoanInfoBinding loanInfoBinding8 = fragmentLoanInfo.binding;
                        if (loanInfoBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputEditText) loanInfoBinding8.bankNameET).setError("ব্যাংকের নাম লিখুন");
                        isValid = false;
                    } else {
                        String branchName = ((GetLoanApplicationGivenLoanInfoResponse) kotlin.collections.CollectionsKt.first(arrayList)).getBranchName();
                        Intrinsics.checkNotNull(branchName);
                        if (Intrinsics.areEqual(branchName, "")) {
                            LoanInfoBinding loanInfoBinding9 = fragmentLoanInfo.binding;
                            if (loanInfoBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextInputEditText) loanInfoBinding9.branchNameET).setError("ব্রাঞ্চের নাম লিখুন");
                            isValid = false;
                        } else {
                            Integer loanEmi = ((GetLoanApplicationGivenLoanInfoResponse) kotlin.collections.CollectionsKt.first(arrayList)).getLoanEmi();
                            Intrinsics.checkNotNull(loanEmi);
                            // EMI must be at least 1. The empty-field default of 0 fails here.
                            if (loanEmi.intValue() <= 0) {
                                LoanInfoBinding loanInfoBinding10 = fragmentLoanInfo.binding;
                                if (loanInfoBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((TextInputEditText) loanInfoBinding10.emiField).setError("EMI পরিমান দিন");
                                isValid = false;
                            } else {
                                Integer outstandingAmount = ((GetLoanApplicationGivenLoanInfoResponse) kotlin.collections.CollectionsKt.first(arrayList)).getOutstandingAmount();
                                Intrinsics.checkNotNull(outstandingAmount);
                                // This is the only assignment of true, reached after all five
                                // checks have passed.
                                if (outstandingAmount.intValue() > 0) {
                                    isValid = true;
                                } else {
                                    // Zero or negative outstanding amount is the last failing case
                                    // and sets its error on the outstanding field.
                                    LoanInfoBinding loanInfoBinding11 = fragmentLoanInfo.binding;
                                    if (loanInfoBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextInputEditText) loanInfoBinding11.outstandingAmountField).setError("\u09ac\u0995\u09c7\u09df\u09be \u098b\u09a3\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 \u09b2\u09bf\u0996\u09c1\u09a8");
                                    isValid = false;
                                }
                            }
                        }
                    }
                }
                // An invalid form ends the click here, after the one error message has been set,
                // with nothing added or sent.
                if (isValid) {
                    // When getPreviousLoans returns null, the entry is not added here, and the
                    // checkNotNull below throws NullPointerException. The update is therefore only
                    // sent with a non-null list.
                    ArrayList arrayList2 = fragmentLoanInfo.getPreviousLoans();
                    if (arrayList2 != null) {
                        arrayList2.add(kotlin.collections.CollectionsKt.first(arrayList));
                    }
                    DalbeRenViewModel viewModel = fragmentLoanInfo.getViewModel();
                    ArrayList arrayList3 = fragmentLoanInfo.getPreviousLoans();
                    Intrinsics.checkNotNull(arrayList3);
                    // The whole previous loan list, earlier entries included, is sent, not only
                    // the new entry.
                    LiveData updateLoanApplicantAllLoanInfo = viewModel.updateLoanApplicantAllLoanInfo(arrayList3);
                    LifecycleOwner lifecycleOwner = fragmentLoanInfo.getViewLifecycleOwner();
                    PreviousLoanListUpdater previousLoanListUpdater = new PreviousLoanListUpdater(fragmentLoanInfo);
                    // The observation is bound to the view lifecycle owner, so it stops when the
                    // fragment's view is destroyed. Results go to a PreviousLoanListUpdater for
                    // this fragment, wrapped in ForwardingObserver with selector 6. Each valid
                    // click starts a new request and a new observation.
                    updateLoanApplicantAllLoanInfo.observe(lifecycleOwner, new ForwardingObserver(previousLoanListUpdater, 6));
                    return;
                }
                return;
            case 1:
                // Stores the requested loan terms and moves on to the stock screen
                fragmentLoanInfo = this.fragment;
                int initialIndex2 = FragmentLoanInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentLoanInfo, "this$0");
                // The loan data object is fetched once here and receives the requested amount
                // below.
                ApplicantInfo applicantInfo = fragmentLoanInfo.getViewModel().loanData;
                LoanInfoBinding loanInfoBinding12 = fragmentLoanInfo.binding;
                if (loanInfoBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText textInputEditText3 = (TextInputEditText) loanInfoBinding12.loanRangeET;
                Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.loanRangeET");
                double requestedAmount;
                // getTextOrSetError is called twice on the same field: once to test for empty text
                // and once to obtain the text that is parsed. Empty gives 0.0, "50000" gives
                // 50000.0, and non-numeric text makes parseDouble throw NumberFormatException.
                if (fragmentLoanInfo.getTextOrSetError(textInputEditText3, "আপনি কত টাকা পর্যন্ত লোন নিতে ইচ্ছুক?").length() == 0) {
                    requestedAmount = 0.0d;
                } else {
                    LoanInfoBinding loanInfoBinding15 = fragmentLoanInfo.binding;
                    if (loanInfoBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText loanRangeInput = (TextInputEditText) loanInfoBinding15.loanRangeET;
                    Intrinsics.checkNotNullExpressionValue(loanRangeInput, "binding.loanRangeET");
                    requestedAmount = Double.parseDouble(fragmentLoanInfo.getTextOrSetError(loanRangeInput, "আপনি কত টাকা পর্যন্ত লোন নিতে ইচ্ছুক?"));
                }
                // The amount is stored as a double even though the previous-loan amounts above are
                // ints.
                applicantInfo.setLoanAmount(requestedAmount);
                ApplicantInfo applicantInfo2 = fragmentLoanInfo.getViewModel().loanData;
                LoanInfoBinding loanInfoBinding13 = fragmentLoanInfo.binding;
                if (loanInfoBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText textInputEditText4 = (TextInputEditText) loanInfoBinding13.reqTenorMonthET;
                Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.reqTenorMonthET");
                // The tenor stays 0 when the field is empty. "12" gives 12 months, and text that
                // is not an integer throws from parseInt.
                int tenorMonths = 0;
                if (fragmentLoanInfo.getTextOrSetError(textInputEditText4, "কত মাসের মধ্যে লোন পরিশোধ করতে ইচ্ছুক").length() != 0) {
                    LoanInfoBinding loanInfoBinding16 = fragmentLoanInfo.binding;
                    if (loanInfoBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText tenorInput = (TextInputEditText) loanInfoBinding16.reqTenorMonthET;
                    Intrinsics.checkNotNullExpressionValue(tenorInput, "binding.reqTenorMonthET");
                    tenorMonths = Integer.parseInt(fragmentLoanInfo.getTextOrSetError(tenorInput, "কত মাসের মধ্যে লোন পরিশোধ করতে ইচ্ছুক"));
                }
                applicantInfo2.setTenorMonths(tenorMonths);
                LoanInfoBinding loanInfoBinding14 = fragmentLoanInfo.binding;
                if (loanInfoBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // "weekly" is chosen only when the weekly radio is checked. Every other state,
                // including nothing checked, stores "monthly".
                if (((RadioButton) loanInfoBinding14.weeklyRadio).isChecked()) {
                    fragmentLoanInfo.getViewModel().loanData.setRepayType("weekly");
                } else {
                    fragmentLoanInfo.getViewModel().loanData.setRepayType("monthly");
                }
                // The loan data is stored before navigation, so it is saved even when the fragment
                // has no view and the navigation below is skipped.
                fragmentLoanInfo.getViewModel().insertLoanApplyData(fragmentLoanInfo.getViewModel().loanData);
                View view2 = fragmentLoanInfo.getView();
                if (view2 != null) {
                    // Opens the stock update destination with no arguments and no navigation
                    // options.
                    androidx.navigation.Navigation.findNavController(view2).navigate(R.id.fragmentStockUpdate, null, null);
                    return;
                }
                return;
            case 2:
                FragmentLoanInfo fragmentLoanInfo2 = this.fragment;
                int initialIndex3 = FragmentLoanInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentLoanInfo2, "this$0");
                // Uses the same save-or-submit method as the save button, with "submit" in place
                // of "save".
                fragmentLoanInfo2.saveOrSubmitLoanInfo("submit");
                return;
            default:
                FragmentLoanInfo fragmentLoanInfo3 = this.fragment;
                int initialIndex4 = FragmentLoanInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentLoanInfo3, "this$0");
                // Unlike case 1, this path opens the stock update screen without reading the form
                // or storing loan data.
                View view3 = fragmentLoanInfo3.getView();
                if (view3 != null) {
                    androidx.navigation.Navigation.findNavController(view3).navigate(R.id.fragmentStockUpdate, null, null);
                    return;
                }
                return;
        }
    }
}
