/*
 * Runs one of many screen click handlers from a single View.OnClickListener, picking the handler
 * by the integer action given at construction and applying it to the fragment given with it. Each
 * case casts the stored fragment to the type that action expects, so the pair must match or the
 * click throws ClassCastException. Most handlers read input from the fragment's view binding,
 * check it, and report problems with a toast. Passing cases invoke a callback the fragment holds,
 * dismiss a dialog, navigate, or start a view-model request whose LiveData is observed on the
 * fragment's view lifecycle. Several cases read the user id and flags from
 * session.SessionManager.pref, which must be initialized before those clicks happen.
 */
package app.addorder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.add_order.OrderSuccessFragment;
import com.bd.deliverytiger.app.ui.balance_load.SybeRaFragment;
import com.bd.deliverytiger.app.ui.balance_load_history.SybeRaHistoryFragment;
import com.bd.deliverytiger.app.ui.charge_calculator.DeliveryChargeCalculatorFragment;
import com.bd.deliverytiger.app.ui.collector_tracking.MapFragment;
import com.bd.deliverytiger.app.ui.dana.dynamic_input.DynamicVarInputFragment;
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanAccountDetailsFragment;
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanGrantedFragment;
import com.bd.deliverytiger.app.ui.dana.loan_questions.DraroVioFragment;
import com.bd.deliverytiger.app.ui.dana.loan_repay.LoanRepayFinalFragment;
import com.bd.deliverytiger.app.ui.dana.nid.NIDFragment;
import com.bd.deliverytiger.app.ui.dana.nid_info.UserNIDInfoFragment;
import com.bd.deliverytiger.app.ui.dana.selfie.SelfieFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;

import databinding.VerificationDialogBinding;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Click listener shared by many screens; {@code action} selects which screen's handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of the switch in onClick: 0 through 28 each have their own handler, and
     * any other value, negatives included, runs the default prompt-dialog handler.
     */
    public final int action;
    /**
     * The screen each handler acts on. Its runtime class has to be the one the chosen action casts
     * to, because the mismatch is only found at click time, when the cast throws.
     */
    public final Fragment fragment;

    /**
     * Stores the pair without checking it, so one class can serve as the listener for many screens
     * by passing a different action number for each.
     */
    public ClickDispatcher(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case follows the same pattern: cast the fragment, pass it to checkNotNullParameter
        // under the name "this$0", run the screen's logic, then break so no case falls into the
        // next.
        switch (action) {
            case 0: {
                // Action 0 reports selection 1 through onActionSelected. When no callback has been
                // set, the click has no effect at all.
                ActionBottomSheet actionSheet = (ActionBottomSheet) fragment;
                ActionBottomSheet.Companion companion = ActionBottomSheet.Companion;
                // Casting null to any reference type succeeds in Java, so a null fragment gets
                // past the cast and reaches this check. The same check opens every other case.
                app.ui.common.Intrinsics.checkNotNullParameter(actionSheet, "this$0");
                functions.Function1 callback = actionSheet.onActionSelected;
                if (callback != null) {
                    callback.invoke(1);
                }
                break;
            }
            case 1: {
                OrderSuccessFragment orderSuccessFragment = (OrderSuccessFragment) fragment;
                int instanceId = OrderSuccessFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(orderSuccessFragment, "this$0");
                // Action 1 only calls close() on the success screen. No state is read or checked
                // first.
                orderSuccessFragment.close();
                break;
            }
            case 2: {
                ConfirmBottomSheet confirmSheet = (ConfirmBottomSheet) fragment;
                ConfirmBottomSheet.Companion companion = ConfirmBottomSheet.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(confirmSheet, "this$0");
                functions.Function1 callback = confirmSheet.onConfirm;
                if (callback != null) {
                    // Action 2 passes TRUE to onConfirm if it is set. The sheet is dismissed on
                    // the next line either way, so a confirm click always closes it, with or
                    // without a listener.
                    callback.invoke(Boolean.TRUE);
                }
                confirmSheet.dismiss();
                break;
            }
            case 3: {
                search.SearchDialog searchDialog = (search.SearchDialog) fragment;
                search.SearchDialog.Companion companion = search.SearchDialog.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(searchDialog, "this$0");
                // The keyboard is hidden first, then the current text is searched as typed, with
                // no trimming. An empty field runs a search with an empty string.
                utils.Extensions.hideKeyboard(searchDialog);
                EditText editText = searchDialog.searchEditText;
                if (editText != null) {
                    searchDialog.search(editText.getText().toString());
                    break;
                } else {
                    app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                    // If the helper above ever returns, throw null raises a NullPointerException.
                    // Either way this branch cannot fall through to the next case.
                    throw null;
                }
            }
            case 4: {
                search.FilterSearchDialog filterSearchDialog = (search.FilterSearchDialog) fragment;
                search.FilterSearchDialog.Companion companion = search.FilterSearchDialog.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(filterSearchDialog, "this$0");
                // Action 4 repeats action 3 step for step, but on the filter search dialog and its
                // own searchEditText field.
                utils.Extensions.hideKeyboard(filterSearchDialog);
                EditText editText2 = filterSearchDialog.searchEditText;
                if (editText2 != null) {
                    filterSearchDialog.search(editText2.getText().toString());
                    break;
                } else {
                    app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("searchEditText");
                    throw null;
                }
            }
            case 5: {
                info.InfoDialog infoDialog = (info.InfoDialog) fragment;
                int instanceId = info.InfoDialog.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                // only while the fragment is resumed
                if (infoDialog.s >= 7) {
                    infoDialog.x0(false, false);
                }
                break;
            }
            case 6: {
                // Action 6 hides the keyboard and then dismisses the form sheet. No field values
                // are read or passed anywhere before it closes.
                BottomSheetDialogFragment formSheet = (forms.FormBottomSheet) fragment;
                forms.FormBottomSheet.Companion companion = forms.FormBottomSheet.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(formSheet, "this$0");
                utils.Extensions.hideKeyboard(formSheet);
                formSheet.dismiss();
                break;
            }
            case 7: {
                choice.ChoiceDialog choiceDialog = (choice.ChoiceDialog) fragment;
                choice.ChoiceDialog.Companion companion = choice.ChoiceDialog.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(choiceDialog, "this$0");
                // Action 7 reports choice 1 to onChoice when a callback is set. Otherwise the
                // click does nothing.
                functions.Function1 callback = choiceDialog.onChoice;
                if (callback != null) {
                    callback.invoke(1);
                }
                break;
            }
            case 8: {
                voucher.VoucherDialog voucherDialog = (voucher.VoucherDialog) fragment;
                voucher.VoucherDialog.Companion companion = voucher.VoucherDialog.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(voucherDialog, "this$0");
                // Action 8 runs in two stages: first decide whether a voucher code was entered,
                // then, only if so, send it through the voucher view model.
                databinding.InputFormBinding binding = voucherDialog.binding;
                AppCompatEditText codeInput;
                CharSequence code;
                // The code is null when the binding or its input view is missing. That case takes
                // the same path as an empty field.
                if (binding != null && (codeInput = (TextInputEditText) binding.codeInput) != null) {
                    code = codeInput.getText();
                } else {
                    code = null;
                }
                boolean isValid;
                // On an empty or missing code, a toast is shown (only if the dialog still has a
                // context), focus moves back to the input, and isValid stays false, so no request
                // is made.
                if (code == null || code.length() == 0) {
                    Context context = voucherDialog.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u09ad\u09be\u0989\u099a\u09be\u09b0 \u0995\u09cb\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8",
                                0);
                    }
                    databinding.InputFormBinding focusBinding = voucherDialog.binding;
                    if (focusBinding != null) {
                        View input = (TextInputEditText) focusBinding.codeInput;
                        if (input != null) {
                            input.requestFocus();
                        }
                    }
                    isValid = false;
                } else {
                    isValid = true;
                }
                if (isValid) {
                    utils.Extensions.hideKeyboard(voucherDialog);
                    // The shared preferences must have been initialized before this click. When
                    // pref is null, the helper is called with its name and the throw that follows
                    // ends the click.
                    SharedPreferences sharedPreferences = session.SessionManager.pref;
                    if (sharedPreferences == null) {
                        app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    // Falls back to 0 when no "userIdKey" entry is stored, so a missing login
                    // still builds a request, with user id 0.
                    int userId = sharedPreferences.getInt("userIdKey", 0);
                    int targetId = voucherDialog.targetId;
                    // The code is read again from the binding instead of reusing the earlier
                    // value. It is sent untrimmed, so spaces typed around it are part of the
                    // request.
                    databinding.InputFormBinding requestBinding = voucherDialog.binding;
                    AppCompatEditText requestInput;
                    Editable enteredCode;
                    if (requestBinding != null && (requestInput = (TextInputEditText) requestBinding.codeInput) != null) {
                        enteredCode = requestInput.getText();
                    } else {
                        enteredCode = null;
                    }
                    // String.valueOf turns a null Editable into the text "null". Here the earlier
                    // check has already seen a non-empty code from the same input.
                    String voucherCode = String.valueOf(enteredCode);
                    // Bundles the stored user id, the dialog's targetId and the entered code into
                    // one request object for the view model.
                    requests.VoucherRequest request = new requests.VoucherRequest(userId, targetId, voucherCode);
                    app.voucher.VoucherViewModel viewModel = (app.voucher.VoucherViewModel) voucherDialog.viewModelLazy.getValue();
                    Objects.requireNonNull(viewModel);
                    // This MutableLiveData is both handed to ApplyVoucherTask below and observed
                    // afterwards. It is the channel through which the task's outcome reaches the
                    // dialog.
                    androidx.lifecycle.MutableLiveData result = androidx.fragment.app.t0.j(true, 0, 2, null, viewModel.repository);
                    // Launches ApplyVoucherTask in the view model's scope. The task is tied to the
                    // view model's lifetime rather than to this click or this dialog view.
                    coroutines.BuildersKt.v(scope.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.b,
                            new voucher.ApplyVoucherTask(viewModel, request, result, null), 2);
                    // The observer is added after the launch. LiveData hands its current value to
                    // a newly active observer, so a result set before this line is still
                    // delivered. Binding to the view lifecycle stops delivery once the view is
                    // destroyed.
                    result.observe(voucherDialog.getViewLifecycleOwner(), new search.ResultObserver(voucherDialog, 2));
                }
                break;
            }
            case 9: {
                BottomSheetDialogFragment voucherSheet = (app.voucher.VoucherBottomSheet) fragment;
                app.voucher.VoucherBottomSheet.Companion companion = app.voucher.VoucherBottomSheet.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(voucherSheet, "this$0");
                voucherSheet.dismiss();
                break;
            }
            case 10: {
                picker.InputDialog inputDialog = (picker.InputDialog) fragment;
                picker.InputDialog.Companion companion = picker.InputDialog.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(inputDialog, "this$0");
                // Action 10 forwards the entered value to onSubmit. A missing input view, a null
                // value or a missing callback each end the click silently, with no toast.
                widget.CodeInputView inputView = inputDialog.inputView;
                if (inputView != null) {
                    String value = inputView.getValue();
                    if (value != null) {
                        functions.Function1 callback = inputDialog.onSubmit;
                        if (callback != null) {
                            callback.invoke(value);
                        }
                    }
                }
                break;
            }
            case 11: {
                checkout.PaymentOptionBottomSheet optionSheet = (checkout.PaymentOptionBottomSheet) fragment;
                checkout.PaymentOptionBottomSheet.Companion companion = checkout.PaymentOptionBottomSheet.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(optionSheet, "this$0");
                // Action 11 records that the second option is chosen, swaps the two option
                // backgrounds so the second looks selected, and shows all three inputs.
                optionSheet.isSecondOptionSelected = true;
                // The binding is read again before each step. A null binding skips only that step
                // instead of ending the handler.
                databinding.PaymentOptionBinding binding2 = optionSheet.binding;
                View linearLayout = binding2 == null ? null : (LinearLayout) binding2.secondOptionLayout;
                if (linearLayout != null) {
                    Context context = optionSheet.requireContext();
                    Object lock = compat.ContextCompat.sLock;
                    // Loads the selected-style drawable for the second option layout.
                    // requireContext() requires the sheet to be attached when the click arrives.
                    linearLayout.setBackground(compat.ContextCompat.Api21Impl.getDrawable(context, R.drawable.dotted_selected));
                }
                databinding.PaymentOptionBinding binding3 = optionSheet.binding;
                View linearLayout2 = binding3 == null ? null : (LinearLayout) binding3.firstOptionLayout;
                if (linearLayout2 != null) {
                    Context context2 = optionSheet.requireContext();
                    Object lock2 = compat.ContextCompat.sLock;
                    // The first option gets the plain drawable, so only one option looks selected
                    // after the click.
                    linearLayout2.setBackground(compat.ContextCompat.Api21Impl.getDrawable(context2, R.drawable.dotted));
                }
                databinding.PaymentOptionBinding binding4 = optionSheet.binding;
                View editText3 = binding4 == null ? null : (EditText) binding4.firstInput;
                if (editText3 != null) {
                    // 0 is View.VISIBLE. The same value is applied to the second and third inputs
                    // below.
                    editText3.setVisibility(0);
                }
                databinding.PaymentOptionBinding binding5 = optionSheet.binding;
                View editText4 = binding5 == null ? null : (EditText) binding5.secondInput;
                if (editText4 != null) {
                    editText4.setVisibility(0);
                }
                databinding.PaymentOptionBinding binding6 = optionSheet.binding;
                View editText5 = binding6 == null ? null : (EditText) binding6.thirdInput;
                if (editText5 != null) {
                    editText5.setVisibility(0);
                }
                break;
            }
            case 12: {
                note.TextInputDialog textInputDialog = (note.TextInputDialog) fragment;
                note.TextInputDialog.Companion companion = note.TextInputDialog.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(textInputDialog, "this$0");
                // Action 12 always passes a non-null string to onTextSubmitted. str starts as ""
                // and is replaced only by a non-null text, so a missing binding, input or text
                // submits "".
                databinding.TextInputFormBinding binding = textInputDialog.binding;
                String str = "";
                if (binding != null) {
                    EditText editText6 = (EditText) binding.textInput;
                    if (editText6 != null) {
                        Editable text = editText6.getText();
                        if (text != null) {
                            String enteredText = text.toString();
                            if (enteredText != null) {
                                str = enteredText;
                            }
                        }
                    }
                }
                functions.Function1 callback = textInputDialog.onTextSubmitted;
                if (callback != null) {
                    callback.invoke(str);
                }
                break;
            }
            case 13: {
                SybeRaFragment sybeRaFragment = (SybeRaFragment) fragment;
                int instanceId = SybeRaFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(sybeRaFragment, "this$0");
                // Action 13 checks an amount against the fragment's minAmount and maxAmount. Only
                // an amount inside that range opens the web view.
                utils.Extensions.hideKeyboard(sybeRaFragment);
                databinding.SybeRaBinding binding = sybeRaFragment.binding;
                EditText amountInput;
                Editable enteredAmount;
                // A missing binding or input leaves enteredAmount null. String.valueOf then gives
                // the text "null", which is not empty and so goes on to parsing below.
                if (binding != null && (amountInput = (EditText) binding.amountInput) != null) {
                    enteredAmount = amountInput.getText();
                } else {
                    enteredAmount = null;
                }
                // Surrounding whitespace is removed before the empty check, so an input of only
                // spaces counts as empty and gets the first toast.
                String amountText = strings.StringsKt__StringsKt.trim(String.valueOf(enteredAmount)).toString();
                boolean isValid;
                if (amountText.length() == 0) {
                    Context context = sybeRaFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u099f\u09be\u0995\u09be\u09b0 \u0985\u09cd\u09af\u09be\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09b2\u09bf\u0996\u09c1\u09a8",
                                0);
                    }
                    isValid = false;
                } else {
                    // toIntOrNull returns null for anything that is not a whole int. For example,
                    // "12a", "5.5", "null" and a value past Integer.MAX_VALUE all become amount 0.
                    Integer parsed = strings.StringsKt__StringNumberConversionsKt.toIntOrNull(amountText);
                    int amount = parsed == null ? 0 : parsed.intValue();
                    // The parsed amount is stored before the range checks, so a rejected amount
                    // still replaces the fragment's previous amount.
                    sybeRaFragment.amount = amount;
                    // Both bounds are inclusive. With minAmount 100 and maxAmount 5000, both 100
                    // and 5000 pass, while 99 and 5001 get toasts that include the limit formatted
                    // by DigitConverter.
                    if (amount < sybeRaFragment.minAmount) {
                        Context context = sybeRaFragment.getContext();
                        if (context != null) {
                            utils.Extensions.toast(context,
                                    android.support.v4.media.b_2.f("\u099f\u09be\u0995\u09be\u09b0 \u0985\u09cd\u09af\u09be\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09f3 ")
                                    .append(utils.DigitConverter.INSTANCE.formatNumber(Integer.valueOf(sybeRaFragment.minAmount), true))
                                    .append(" \u099f\u09be\u0995\u09be\u09b0 \u09b8\u09ae\u09be\u09a8 \u09ac\u09be \u09ac\u09c7\u09b6\u09bf \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7")
                                    .toString(), 0);
                        }
                        isValid = false;
                    } else if (amount <= sybeRaFragment.maxAmount) {
                        isValid = true;
                    } else {
                        Context context = sybeRaFragment.getContext();
                        if (context != null) {
                            utils.Extensions.toast(context,
                                    android.support.v4.media.b_2.f("\u099f\u09be\u0995\u09be\u09b0 \u0985\u09cd\u09af\u09be\u09ae\u09be\u0989\u09a8\u09cd\u099f \u09f3 ")
                                    .append(utils.DigitConverter.INSTANCE.formatNumber(Integer.valueOf(sybeRaFragment.maxAmount), true))
                                    .append(" \u099f\u09be\u0995\u09be\u09b0 \u09a5\u09c7\u0995\u09c7 \u0995\u09ae \u09b9\u09a4\u09c7 \u09b9\u09ac\u09c7")
                                    .toString(), 0);
                        }
                        isValid = false;
                    }
                }
                if (isValid) {
                    int amount = sybeRaFragment.amount;
                    // The web-view address is the fixed base followed by the stored user id and
                    // the amount. For example, user id 42 and amount 500 end in
                    // "CourierID=42&Amount=500".
                    StringBuilder urlBuilder = android.support.v4.media.b_2.f("https://m.portal.example/msingleorder/AdvanceBalanceGivenByDtMerchant.aspx?CourierID=");
                    SharedPreferences sharedPreferences2 = session.SessionManager.pref;
                    if (sharedPreferences2 == null) {
                        app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    String url = urlBuilder.append(sharedPreferences2.getInt("userIdKey", 0)).append("&Amount=").append(amount).toString();
                    String title = sybeRaFragment.getString(R.string.balance_load);
                    // The destination receives "url" and "title" arguments; the title comes from
                    // the balance_load string resource.
                    Bundle bundle = ktx.BundleKt.bundleOf(new tuples.Pair<>("url", url), new tuples.Pair<>("title", title));
                    NavHostFragment.findNavController(sybeRaFragment).navigate(R.id.nav_web_view, bundle, null);
                }
                break;
            }
            case 14: {
                SybeRaHistoryFragment sybeRaHistoryFragment = (SybeRaHistoryFragment) fragment;
                int instanceId = SybeRaHistoryFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(sybeRaHistoryFragment, "this$0");
                // Action 14 builds and shows a date picker with the tag "DatePicker". The
                // positive-button listener is attached right after show(), before the user can
                // press anything.
                MaterialDatePicker datePicker = MaterialDatePicker.Builder.c().build();
                datePicker.show(sybeRaHistoryFragment.p(), "DatePicker");
                history.DateRangeCallback dateCallback = new history.DateRangeCallback(sybeRaHistoryFragment);
                // Chosen dates are handled by DateRangeCallback, which holds the history fragment
                // and is wrapped in CallbackAdapter.
                datePicker.addOnPositiveButtonClickListener(new app.allorders.CallbackAdapter(dateCallback, 1));
                break;
            }
            case 15: {
                payment.BankSelectFragment bankSelectFragment = (payment.BankSelectFragment) fragment;
                int instanceId = payment.BankSelectFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(bankSelectFragment, "this$0");
                // Action 15 needs a selected bank. An empty selectedBank only shows a toast, and
                // no request is made.
                if (!app.ui.common.Intrinsics.areEqual(bankSelectFragment.selectedBank, "")) {
                    ProgressDialog progressDialog = utils.Extensions.progressDialog(bankSelectFragment,
                            "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8...");
                    // The progress dialog cannot be cancelled by the user. It is passed to
                    // UpdateResultObserver together with the fragment, and nothing in this handler
                    // dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    String selectedBank = bankSelectFragment.selectedBank;
                    // The request carries the selected bank and an empty string as its second
                    // value.
                    model.BankInfoRequest bankRequest = new model.BankInfoRequest(selectedBank, "");
                    ((viewmodel.PaymentInfoViewModel) bankSelectFragment.viewModelLazy.getValue()).updatePaymentInfo(bankRequest)
                            .observe(bankSelectFragment.getViewLifecycleOwner(), new payment.UpdateResultObserver(progressDialog, bankSelectFragment, 0));
                } else {
                    Context context = bankSelectFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u09b6\u09c1\u09b0\u09c1\u09a4\u09c7 \u09ac\u09cd\u09af\u09be\u0982\u0995 \u09b8\u09bf\u09b2\u09c7\u0995\u09cd\u099f \u0995\u09b0\u09c1\u09a8",
                                0);
                    }
                }
                break;
            }
            case 16: {
                payment.BkashAccountFragment bkashFragment = (payment.BkashAccountFragment) fragment;
                int instanceId = payment.BkashAccountFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(bkashFragment, "this$0");
                // Action 16 checks a newly entered mobile account number. Only when it passes does
                // it start verification, either through a choice dialog or directly through
                // sendOtp.
                utils.Extensions.hideKeyboard(bkashFragment);
                databinding.BkashAccountBinding binding = bkashFragment.binding;
                AppCompatEditText numberInput;
                Editable enteredNumber;
                if (binding != null && (numberInput = (TextInputEditText) binding.bkashNumberInput) != null) {
                    enteredNumber = numberInput.getText();
                } else {
                    enteredNumber = null;
                }
                // The fragment's number field keeps the raw input. The trimmed copy is used only
                // for the "unchanged" comparison, and the later checks read the untrimmed field.
                String trimmedNumber = strings.StringsKt__StringsKt.trim(bkashFragment.bkashNumber = String.valueOf(enteredNumber)).toString();
                model.PaymentInfo paymentInfo = bkashFragment.paymentInfo;
                boolean isValid;
                // Matching the saved number stops the flow with a toast. A null paymentInfo
                // compares against null, which a trimmed string never equals, so that case goes on
                // to the next check.
                if (app.ui.common.Intrinsics.areEqual(trimmedNumber, paymentInfo != null ? paymentInfo.getBkashNumber() : null)) {
                    Context context = bkashFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u0986\u09aa\u09a8\u09bf \u0995\u09cb\u09a8\u09cb \u09a4\u09a5\u09cd\u09af \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf",
                                0);
                    }
                    isValid = false;
                } else if (strings.StringsKt__StringsJVMKt.isBlank(bkashFragment.bkashNumber)) {
                    Context context = bkashFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u09ac\u09bf\u0995\u09be\u09b6 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8",
                                0);
                    }
                    isValid = false;
                } else if (utils.Validator.INSTANCE.isValidMobileNumber(bkashFragment.bkashNumber) && bkashFragment.bkashNumber.length() >= 11) {
                    isValid = true;
                } else {
                    Context context = bkashFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u09b8\u09a0\u09bf\u0995 \u09ac\u09bf\u0995\u09be\u09b6 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8",
                                0);
                    }
                    isValid = false;
                }
                if (isValid) {
                    SharedPreferences sharedPreferences = session.SessionManager.pref;
                    if (sharedPreferences == null) {
                        app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    // When the stored "hasEmail" flag is true, the user picks mobile or email in a
                    // dialog before verifying. When it is false or missing, sendOtp(1) is called
                    // right away.
                    if (sharedPreferences.getBoolean("hasEmail", false)) {
                        VerificationDialogBinding dialogBinding = VerificationDialogBinding.inflate(bkashFragment.getLayoutInflater());
                        app.ui.common.Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(layoutInflater)");
                        View root = dialogBinding.root;
                        app.ui.common.Intrinsics.checkNotNullExpressionValue(root, "dialogBinding.root");
                        FragmentActivity activity = bkashFragment.requireActivity();
                        // The dialog uses the inflated verification layout as its view. The
                        // fragment must be attached, because requireActivity() is needed for the
                        // builder.
                        Dialog dialog = new AlertDialog.Builder(activity).setView(root).create();
                        TextView textView = dialogBinding.mobileText;
                        SharedPreferences sharedPreferences3 = session.SessionManager.pref;
                        if (sharedPreferences3 == null) {
                            app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        // The mobile number shown defaults to "" when no "mobile" entry is stored,
                        // and is passed to checkNotNull before it reaches the text view.
                        String string = sharedPreferences3.getString("mobile", "");
                        app.ui.common.Intrinsics.checkNotNull(string);
                        textView.setText(string);
                        TextView textView2 = dialogBinding.emailText;
                        SharedPreferences sharedPreferences4 = session.SessionManager.pref;
                        if (sharedPreferences4 == null) {
                            app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        textView2.setText(sharedPreferences4.getString("emailAddress", ""));
                        // One SelectionHolder instance is given to all three listeners, so the two
                        // option buttons and the confirm button share whatever state it holds
                        // while the dialog is open.
                        refs.SelectionHolder selection = new refs.SelectionHolder();
                        dialogBinding.mobileOption.setOnClickListener(new payment.MobileOptionListener(dialogBinding, selection, 1));
                        dialogBinding.emailOption.setOnClickListener(new payment.EmailOptionListener(dialogBinding, selection, 1));
                        // The confirm listener receives the dialog and the fragment along with the
                        // shared holder; the trailing 0 is the variant this screen uses.
                        dialogBinding.confirmButton.setOnClickListener(new payment.VerifyButtonListener(selection, dialog, bkashFragment, 0));
                        if (dialog != null) {
                            dialog.show();
                        }
                    } else {
                        bkashFragment.sendOtp(1);
                    }
                }
                break;
            }
            case 17: {
                app.bankinfo.DebitCardFragment debitCardFragment = (app.bankinfo.DebitCardFragment) fragment;
                int instanceId = app.bankinfo.DebitCardFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(debitCardFragment, "this$0");
                utils.Extensions.hideKeyboard(debitCardFragment);
                databinding.InputFormBinding binding = debitCardFragment.binding;
                AppCompatEditText cardInput;
                Editable enteredCard;
                // Action 17 follows action 16's flow for a debit card number: read, unchanged
                // check, blank check, length check, then verification.
                if (binding != null && (cardInput = (TextInputEditText) binding.cardNumberInput) != null) {
                    enteredCard = cardInput.getText();
                } else {
                    enteredCard = null;
                }
                // As in action 16, cardNumber keeps the untrimmed input, and only the "unchanged"
                // comparison uses the trimmed copy.
                String trimmedCard = strings.StringsKt__StringsKt.trim(debitCardFragment.cardNumber = String.valueOf(enteredCard)).toString();
                model.PaymentInfo paymentInfo = debitCardFragment.paymentInfo;
                boolean isValid;
                if (app.ui.common.Intrinsics.areEqual(trimmedCard, paymentInfo != null ? paymentInfo.getCardNumber() : null)) {
                    Context context = debitCardFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u0986\u09aa\u09a8\u09bf \u0995\u09cb\u09a8\u09cb \u09a4\u09a5\u09cd\u09af \u09aa\u09b0\u09bf\u09ac\u09b0\u09cd\u09a4\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf",
                                0);
                    }
                    isValid = false;
                } else if (strings.StringsKt__StringsJVMKt.isBlank(debitCardFragment.cardNumber)) {
                    Context context = debitCardFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u09a1\u09c7\u09ac\u09bf\u099f \u0995\u09be\u09b0\u09cd\u09a1 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8",
                                0);
                    }
                    isValid = false;
                } else if (debitCardFragment.cardNumber.length() >= 16) {
                    isValid = true;
                } else {
                    Context context = debitCardFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u09b8\u09a0\u09bf\u0995 \u09a1\u09c7\u09ac\u09bf\u099f \u0995\u09be\u09b0\u09cd\u09a1 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8",
                                0);
                    }
                    isValid = false;
                }
                if (isValid) {
                    SharedPreferences sharedPreferences = session.SessionManager.pref;
                    if (sharedPreferences == null) {
                        app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    // Same branching as action 16. The three listeners below are built with
                    // variant 2, and the confirm listener with variant 1, for this screen.
                    if (sharedPreferences.getBoolean("hasEmail", false)) {
                        VerificationDialogBinding dialogBinding2 = VerificationDialogBinding.inflate(debitCardFragment.getLayoutInflater());
                        app.ui.common.Intrinsics.checkNotNullExpressionValue(dialogBinding2, "inflate(layoutInflater)");
                        View root2 = dialogBinding2.root;
                        app.ui.common.Intrinsics.checkNotNullExpressionValue(root2, "dialogBinding.root");
                        FragmentActivity activity2 = debitCardFragment.requireActivity();
                        Dialog dialog2 = new AlertDialog.Builder(activity2).setView(root2).create();
                        TextView textView3 = dialogBinding2.mobileText;
                        SharedPreferences sharedPreferences5 = session.SessionManager.pref;
                        if (sharedPreferences5 == null) {
                            app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        String string2 = sharedPreferences5.getString("mobile", "");
                        app.ui.common.Intrinsics.checkNotNull(string2);
                        textView3.setText(string2);
                        TextView textView4 = dialogBinding2.emailText;
                        SharedPreferences sharedPreferences6 = session.SessionManager.pref;
                        if (sharedPreferences6 == null) {
                            app.ui.common.Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                        textView4.setText(sharedPreferences6.getString("emailAddress", ""));
                        refs.SelectionHolder selection2 = new refs.SelectionHolder();
                        dialogBinding2.mobileOption.setOnClickListener(new payment.MobileOptionListener(dialogBinding2, selection2, 2));
                        dialogBinding2.emailOption.setOnClickListener(new payment.EmailOptionListener(dialogBinding2, selection2, 2));
                        dialogBinding2.confirmButton.setOnClickListener(new payment.VerifyButtonListener(selection2, dialog2, debitCardFragment, 1));
                        if (dialog2 != null) {
                            dialog2.show();
                        }
                    } else {
                        debitCardFragment.sendOtp(1);
                    }
                }
                break;
            }
            case 18: {
                DeliveryChargeCalculatorFragment deliveryChargeCalculatorFragment = (DeliveryChargeCalculatorFragment) fragment;
                int instanceId = DeliveryChargeCalculatorFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(deliveryChargeCalculatorFragment, "this$0");
                // The mode is set before loading, so loadCharges runs with mode 1 in place and
                // with whatever currentSelection holds at click time.
                deliveryChargeCalculatorFragment.setMode(1);
                deliveryChargeCalculatorFragment.loadCharges(deliveryChargeCalculatorFragment.currentSelection);
                break;
            }
            case 19: {
                MapFragment mapFragment = (MapFragment) fragment;
                int instanceId = MapFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // Action 19 moves the map camera to the stored collectorLocation.
                mapFragment.moveCameraTo(mapFragment.collectorLocation);
                break;
            }
            case 20: {
                DynamicVarInputFragment dynamicVarInputFragment = (DynamicVarInputFragment) fragment;
                int instanceId = DynamicVarInputFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(dynamicVarInputFragment, "this$0");
                databinding.DynamicVarInputBinding binding = dynamicVarInputFragment.binding;
                app.ui.common.Intrinsics.checkNotNull(binding);
                // Action 20 works like a wizard step. With three pages and the pager at index 0,
                // nextPage is 1, which is below 3, so the handler tries to advance.
                int nextPage = ((ViewPager2) binding.viewPager).getCurrentItem() + 1;
                pager.InputPagerAdapter inputAdapter = dynamicVarInputFragment.pagerAdapter;
                Integer pageCount;
                if (inputAdapter != null) {
                    pageCount = inputAdapter.getItemCount();
                } else {
                    pageCount = null;
                }
                app.ui.common.Intrinsics.checkNotNull(pageCount);
                // On the last page nextPage equals the page count, so this block is skipped and
                // neither validation nor a toast happens.
                if (nextPage < pageCount.intValue()) {
                    // The current page must pass validateCurrentPage before the pager moves.
                    // Otherwise a toast is shown and the page stays where it is.
                    if (dynamicVarInputFragment.validateCurrentPage()) {
                        databinding.DynamicVarInputBinding pagerBinding = dynamicVarInputFragment.binding;
                        app.ui.common.Intrinsics.checkNotNull(pagerBinding);
                        ViewPager2 viewPager = (ViewPager2) pagerBinding.viewPager;
                        databinding.DynamicVarInputBinding currentBinding = dynamicVarInputFragment.binding;
                        app.ui.common.Intrinsics.checkNotNull(currentBinding);
                        viewPager.setCurrentItem(((ViewPager2) currentBinding.viewPager).getCurrentItem() + 1);
                    } else {
                        Context context = dynamicVarInputFragment.getContext();
                        if (context != null) {
                            utils.Extensions.toast(context,
                                    "\u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c0\u09df \u09a4\u09a5\u09cd\u09af\u09be\u09a6\u09bf \u09a6\u09bf\u09a8",
                                    0);
                        }
                    }
                }
                // This check runs after any move above and reads the page index after that move.
                // With three pages, a click on index 1 moves to index 2, and 2 + 1 equals 3, so
                // the buttons swap on that same click.
                pager.InputPagerAdapter currentAdapter = dynamicVarInputFragment.pagerAdapter;
                boolean onLastPage = true;
                if (currentAdapter != null) {
                    databinding.DynamicVarInputBinding lastBinding = dynamicVarInputFragment.binding;
                    app.ui.common.Intrinsics.checkNotNull(lastBinding);
                    if (((ViewPager2) lastBinding.viewPager).getCurrentItem() + 1 != currentAdapter.getItemCount()) {
                        onLastPage = false;
                    }
                } else {
                    // A missing adapter leaves both buttons as they are.
                    onLastPage = false;
                }
                // On the last page the next button is set to 8 (View.GONE) and the submit button
                // to 0 (View.VISIBLE).
                if (onLastPage) {
                    databinding.DynamicVarInputBinding buttonBinding = dynamicVarInputFragment.binding;
                    View materialButton = buttonBinding == null ? null : (MaterialButton) buttonBinding.nextButton;
                    if (materialButton != null) {
                        materialButton.setVisibility(8);
                    }
                    databinding.DynamicVarInputBinding buttonBinding2 = dynamicVarInputFragment.binding;
                    View materialButton2 = buttonBinding2 == null ? null : (MaterialButton) buttonBinding2.submitButton;
                    if (materialButton2 != null) {
                        materialButton2.setVisibility(0);
                    }
                }
                break;
            }
            case 21: {
                LoanAccountDetailsFragment loanAccountDetailsFragment = (LoanAccountDetailsFragment) fragment;
                int instanceId = LoanAccountDetailsFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(loanAccountDetailsFragment, "this$0");
                // Action 21 branches on accountType: 0 checks the wallet number, 1 checks the bank
                // fields, and null or any other value counts as valid without reading any input.
                Integer accountType = loanAccountDetailsFragment.accountType;
                boolean isValid;
                if (accountType == null || accountType.intValue() != 0) {
                    if (accountType != null && accountType.intValue() == 1) {
                        // walletType is set to "bank" before validation, so it stays "bank" even
                        // when the bank fields below are rejected.
                        loanAccountDetailsFragment.walletType = "bank";
                        databinding.LoanAccountDetailsBinding binding = loanAccountDetailsFragment.binding;
                        AppCompatEditText accountInput;
                        Editable accountText;
                        if (binding != null && (accountInput = (TextInputEditText) binding.bankAccountInput) != null) {
                            accountText = accountInput.getText();
                        } else {
                            accountText = null;
                        }
                        // The raw account text is stored in walletNumber and also checked for
                        // emptiness.
                        String accountNumber = loanAccountDetailsFragment.walletNumber = String.valueOf(accountText);
                        // A bank or branch position of 0, or an empty account number, makes the
                        // form invalid and leads to the toast at the end.
                        if (loanAccountDetailsFragment.selectedBankPosition == 0
                                || loanAccountDetailsFragment.selectedBranchIdPosition == 0
                                || accountNumber.length() == 0) {
                            isValid = false;
                        } else {
                            logging.DebugLog.debug(android.support.v4.media.b_2.f("requestBody ")
                                    .append(loanAccountDetailsFragment.selectedBankPosition).append(", ")
                                    .append(loanAccountDetailsFragment.selectedBranchIdPosition).append(", ")
                                    .append((String) loanAccountDetailsFragment.bankDistrictIdList.get(loanAccountDetailsFragment.selectedBranchIdPosition)).append(", ")
                                    .append((String) loanAccountDetailsFragment.bankBranchIdList.get(loanAccountDetailsFragment.selectedBranchIdPosition)).toString());
                            // The stored positions are used as indices into bankList,
                            // bankDistrictIdList and bankBranchIdList. Each list must have an
                            // entry at that index, or get() throws IndexOutOfBoundsException.
                            loanAccountDetailsFragment.bankName = (String) loanAccountDetailsFragment.bankList.get(loanAccountDetailsFragment.selectedBankPosition);
                            String districtId = (String) loanAccountDetailsFragment.bankDistrictIdList.get(loanAccountDetailsFragment.selectedBranchIdPosition);
                            loanAccountDetailsFragment.bankBranchId = (String) loanAccountDetailsFragment.bankBranchIdList.get(loanAccountDetailsFragment.selectedBranchIdPosition);
                            isValid = true;
                        }
                    } else {
                        isValid = true;
                    }
                } else {
                    databinding.LoanAccountDetailsBinding binding = loanAccountDetailsFragment.binding;
                    AppCompatEditText walletInput;
                    Editable walletText;
                    if (binding != null && (walletInput = (TextInputEditText) binding.walletNumberInput) != null) {
                        walletText = walletInput.getText();
                    } else {
                        walletText = null;
                    }
                    // In the wallet branch walletType is not set here, so it must already hold a
                    // non-empty value for the check below to pass.
                    loanAccountDetailsFragment.walletNumber = String.valueOf(walletText);
                    // All four must hold for a valid wallet: a wallet type, a non-empty number, a
                    // number the validator accepts, and at least 11 characters.
                    if (loanAccountDetailsFragment.walletType.length() == 0
                            || loanAccountDetailsFragment.walletNumber.length() == 0
                            || !utils.Validator.INSTANCE.isValidMobileNumber(loanAccountDetailsFragment.walletNumber)
                            || loanAccountDetailsFragment.walletNumber.length() < 11) {
                        isValid = false;
                    } else {
                        isValid = true;
                    }
                }
                if (isValid) {
                    // Loan id, wallet type, branch id and number are copied into the
                    // accountRequest held by the loan view model. A null loanId is stored as the
                    // text "null".
                    loanAccountDetailsFragment.getLoanViewModel().accountRequest.setLoanId(String.valueOf(loanAccountDetailsFragment.loanId));
                    loanAccountDetailsFragment.getLoanViewModel().accountRequest.setWalletType(loanAccountDetailsFragment.walletType);
                    loanAccountDetailsFragment.getLoanViewModel().accountRequest.setBankBranchId(loanAccountDetailsFragment.bankBranchId);
                    loanAccountDetailsFragment.getLoanViewModel().accountRequest.setWalletNumber(loanAccountDetailsFragment.walletNumber);
                    ktx.BundleKt.bundleOf(
                            new tuples.Pair<>("walletType", loanAccountDetailsFragment.walletType),
                            new tuples.Pair<>("walletNumber", loanAccountDetailsFragment.walletNumber),
                            new tuples.Pair<>("bankName", loanAccountDetailsFragment.bankName),
                            new tuples.Pair<>("bankBranchID", loanAccountDetailsFragment.bankBranchId));
                    logging.DebugLog.debug(android.support.v4.media.b_2.f("requestBody ")
                            .append(loanAccountDetailsFragment.getLoanViewModel().accountRequest).toString());
                    Integer loanId = loanAccountDetailsFragment.loanId;
                    // The account is submitted unless loanId is exactly 0. A null loanId still
                    // submits, and a 0 skips the request without any message.
                    if (loanId == null || loanId.intValue() != 0) {
                        // The submitted request carries only the flag true. The account details go
                        // through the loan view model's accountRequest set above.
                        requests.StatusRequest statusRequest = new requests.StatusRequest(true);
                        loanAccountDetailsFragment.getAccountViewModel().submitAccount(statusRequest)
                                .observe(loanAccountDetailsFragment.getViewLifecycleOwner(), new loan.AccountUpdateObserver(loanAccountDetailsFragment, 0));
                    }
                } else {
                    // Every invalid branch above ends here with a single toast. The toast does not
                    // say which field failed.
                    Context context = loanAccountDetailsFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u0986\u09aa\u09a8\u09be\u09b0 \u0985\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7\u09b0 \u09b8\u09a0\u09bf\u0995 \u09a4\u09a5\u09cd\u09af \u09a6\u09bf\u09a8",
                                0);
                    }
                }
                break;
            }
            case 22: {
                LoanGrantedFragment loanGrantedFragment = (LoanGrantedFragment) fragment;
                int instanceId = LoanGrantedFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(loanGrantedFragment, "this$0");
                app.binding.LoanGrantedBinding binding = loanGrantedFragment.binding;
                CompoundButton agreeCheckBox;
                boolean agreed;
                // Agreement counts only when the binding and checkbox exist and the box is
                // checked. A missing view is treated the same as an unchecked box.
                if (binding != null && (agreeCheckBox = binding.agreeCheckBox) != null && agreeCheckBox.isChecked()) {
                    agreed = true;
                } else {
                    agreed = false;
                }
                if (agreed) {
                    Bundle bundle = ktx.BundleKt.bundleOf(new tuples.Pair<>("loanId", loanGrantedFragment.loanId));
                    // Navigation to the account-details screen needs a loanId other than 0. With
                    // 0, an agreed click does nothing and shows no toast.
                    if (loanGrantedFragment.loanId != 0) {
                        NavHostFragment.findNavController(loanGrantedFragment)
                                .navigate(R.id.nav_dana_loanGrantedAccept_loanAccountDetails, bundle, null);
                    }
                } else {
                    Context context = loanGrantedFragment.getContext();
                    if (context != null) {
                        utils.Extensions.toast(context,
                                "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u09a8\u09bf\u09b6\u09cd\u099a\u09bf\u09a4 \u0995\u09b0\u09c1\u09a8",
                                0);
                    }
                }
                break;
            }
            case 23: {
                DraroVioFragment draroVioFragment = (DraroVioFragment) fragment;
                int instanceId = DraroVioFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(draroVioFragment, "this$0");
                databinding.DraroVioBinding binding = draroVioFragment.binding;
                app.ui.common.Intrinsics.checkNotNull(binding);
                // Action 23 steps through questions. For example, with five questions and index 3
                // showing, 4 is below 5, so the handler tries to advance.
                if (((ViewPager2) binding.viewPager).getCurrentItem() + 1 < draroVioFragment.questionAdapter.getItemCount()) {
                    String selectedAnswer = draroVioFragment.selectedAnswer;
                    // Advancing needs a non-empty selectedAnswer. Otherwise a toast is shown and
                    // the pager stays on the current question.
                    if (selectedAnswer != null && selectedAnswer.length() != 0) {
                        ArrayList answers = draroVioFragment.answers;
                        String answer = draroVioFragment.selectedAnswer;
                        app.ui.common.Intrinsics.checkNotNull(answer);
                        // The answer is added only when the pager moves forward. On the last
                        // question this block is skipped, so an answer picked there is not added
                        // by this handler.
                        answers.add(answer);
                        databinding.DraroVioBinding pagerBinding = draroVioFragment.binding;
                        app.ui.common.Intrinsics.checkNotNull(pagerBinding);
                        ViewPager2 viewPager = (ViewPager2) pagerBinding.viewPager;
                        databinding.DraroVioBinding currentBinding = draroVioFragment.binding;
                        app.ui.common.Intrinsics.checkNotNull(currentBinding);
                        viewPager.setCurrentItem(((ViewPager2) currentBinding.viewPager).getCurrentItem() + 1);
                        // Clearing the selection after each move means the next question needs a
                        // fresh answer before the pager can advance again.
                        draroVioFragment.selectedAnswer = null;
                    } else {
                        Context context = draroVioFragment.getContext();
                        if (context != null) {
                            utils.Extensions.toast(context,
                                    "\u098f\u0995\u099f\u09bf \u0989\u09a4\u09cd\u09a4\u09b0 \u09ac\u09be\u099b\u09c1\u09a8",
                                    0);
                        }
                    }
                }
                databinding.DraroVioBinding lastBinding = draroVioFragment.binding;
                app.ui.common.Intrinsics.checkNotNull(lastBinding);
                // Checked after any move, as in action 20. Reaching index 4 of five hides the next
                // button and shows the submit button.
                if (((ViewPager2) lastBinding.viewPager).getCurrentItem() + 1 == draroVioFragment.questionAdapter.getItemCount()) {
                    databinding.DraroVioBinding buttonBinding = draroVioFragment.binding;
                    View materialButton3 = buttonBinding == null ? null : (MaterialButton) buttonBinding.nextButton;
                    if (materialButton3 != null) {
                        materialButton3.setVisibility(8);
                    }
                    databinding.DraroVioBinding buttonBinding2 = draroVioFragment.binding;
                    View materialButton4 = buttonBinding2 == null ? null : (MaterialButton) buttonBinding2.submitButton;
                    if (materialButton4 != null) {
                        materialButton4.setVisibility(0);
                    }
                }
                break;
            }
            case 24: {
                LoanRepayFinalFragment loanRepayFinalFragment = (LoanRepayFinalFragment) fragment;
                int instanceId = LoanRepayFinalFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(loanRepayFinalFragment, "this$0");
                // Action 24 opens the image picker for the repayment screen. Results go to
                // RepayImageCallback, which holds the fragment.
                imagepicker.ImagePickerBuilder pickerBuilder = new imagepicker.ImagePickerBuilder(loanRepayFinalFragment);
                // BOTH is set as the image provider, in contrast to the camera-only selfie picker
                // in action 27.
                pickerBuilder.imageProvider = provider.ImageProvider.BOTH;
                // Crops to a 1:1 aspect ratio before the image reaches the callback.
                pickerBuilder.crop(1.0f, 1.0f);
                pickerBuilder.createIntent(new repay.RepayImageCallback(loanRepayFinalFragment));
                break;
            }
            case 25: {
                NIDFragment nIDFragment = (NIDFragment) fragment;
                int instanceId = NIDFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(nIDFragment, "this$0");
                // imageSide is set before the picker opens, so code reading it while handling the
                // pick sees 2.
                nIDFragment.imageSide = 2;
                nIDFragment.openImagePicker();
                break;
            }
            case 26: {
                UserNIDInfoFragment userNIDInfoFragment = (UserNIDInfoFragment) fragment;
                int instanceId = UserNIDInfoFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(userNIDInfoFragment, "this$0");
                databinding.UserNidInfoBinding binding = userNIDInfoFragment.binding;
                // Action 26 first enables the info input and then gives it focus. A missing
                // binding or input skips each step on its own.
                View infoInput = binding == null ? null : binding.infoInput;
                if (infoInput != null) {
                    infoInput.setEnabled(true);
                }
                databinding.UserNidInfoBinding focusBinding = userNIDInfoFragment.binding;
                if (focusBinding != null) {
                    View focusInput = focusBinding.infoInput;
                    if (focusInput != null) {
                        focusInput.requestFocus();
                    }
                }
                break;
            }
            case 27: {
                SelfieFragment selfieFragment = (SelfieFragment) fragment;
                int instanceId = SelfieFragment.INSTANCE_ID;
                app.ui.common.Intrinsics.checkNotNullParameter(selfieFragment, "this$0");
                imagepicker.ImagePickerBuilder pickerBuilder = new imagepicker.ImagePickerBuilder(selfieFragment);
                pickerBuilder.imageProvider = provider.ImageProvider.CAMERA;
                pickerBuilder.crop(1.0f, 1.0f);
                pickerBuilder.createIntent(new capture.SelfieImageCallback(selfieFragment));
                break;
            }
            case 28: {
                contact.ContactBottomSheet contactSheet = (contact.ContactBottomSheet) fragment;
                contact.ContactBottomSheet.Companion companion = contact.ContactBottomSheet.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(contactSheet, "this$0");
                String shareText = contactSheet.shareText;
                // A null shareText is copied as an empty string, so the clipboard call always
                // receives a non-null value.
                utils.Extensions.copyToClipboard(contactSheet, shareText != null ? shareText : "");
                break;
            }
            default: {
                // Reached for every action outside 0 to 28. The stored fragment must be a
                // PromptDialog, or the cast throws.
                prompt.PromptDialog promptDialog = (prompt.PromptDialog) fragment;
                prompt.PromptDialog.Companion companion = prompt.PromptDialog.Companion;
                app.ui.common.Intrinsics.checkNotNullParameter(promptDialog, "this$0");
                // only while the fragment is resumed
                if (promptDialog.s >= 7) {
                    promptDialog.x0(false, false);
                }
                break;
            }
        }
    }
}
