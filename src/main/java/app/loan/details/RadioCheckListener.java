/*
 * Reacts to radio-group selection changes on five different screens, and type fixes which fragment
 * the owner is and how the checked id is read. Type 0 switches the loan account details form
 * between wallet and bank mode and starts the matching background fetch. Types 1 and 2 show or
 * hide form sections and record trade-licence and prior-loan answers in their view models, and
 * type 3 stores a gender string. Any other type picks express or normal courier delivery and may
 * apply a time slot. The owner is cast to the fragment class for its type, so a mismatched pair
 * fails with ClassCastException on the first change.
 */
package app.loan.details;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.dana.loan_granted.LoanAccountDetailsFragment;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentLoanInfo;
import com.bd.deliverytiger.app.utils.CustomRadioButton;
import com.google.android.material.button.MaterialButton;

import app.binding.BankFragmentBinding;
import binding.CompanyInfoBinding;
import app.binding.LoanInfoBinding;
import app.binding.PaymentViewBinding;
import app.callbacks.CallbackDispatcher;
import app.ui.common.DialogUtils;
import app.ui.common.SpinnerAdapter;
import dispatchers.CoroutineDispatchers;
import app.login.BankAccountFragment;
import app.payment7.CourierInfoDialogFragment;
import scopes.ViewModelScope;
import text.StringSplitter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    // Selects which screen's radio group this listener serves
    public final int type;
    public final Fragment owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Shared by the delivery branch's paths; it stays null when paymentBinding is null, so
        // setChecked is then skipped.
        CustomRadioButton customRadioButton = null;
        switch (this.type) {
            case 0:
                final LoanAccountDetailsFragment this$0 = (LoanAccountDetailsFragment) this.owner;
                // Here the checked id is used directly as the option index: 0 means wallet and 1
                // means bank. Any other value only stores the option and enables submit.
                this$0.selectedOption = i;
                if (i != 0) {
                    if (i == 1) {
                        // Both lists are cleared and seeded with one fixed label and the id "0",
                        // so index 0 of each list is that entry.
                        this$0.walletList.clear();
                        this$0.bankBranchList.clear();
                        this$0.walletList.add("\u09ac\u09cd\u09af\u09be\u0982\u0995");
                        this$0.bankBranchList.add("0");
                        final LoanAccountViewModel repository = this$0.getRepository();
                        final androidx.lifecycle.MutableLiveData j = t0.j(true, 0, 2, null, repository.status);
                        // FetchBankName runs on the background dispatcher and posts into j.
                        // Observing j with LoanGrantedObserver type 1 appends each bank's name and
                        // id when the fetch completes.
                        coroutines.CoroutineBuildersKt.launch(ViewModelScope.scopeOf(repository), CoroutineDispatchers.background, new FetchBankName(repository, j, null), 2);
                        j.f(this$0.C(), new LoanGrantedObserver(this$0, 1));
                        // The spinner adapter is built on walletList right away, before the fetch
                        // has returned.
                        final SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this$0.m0(), R.layout.item_view_spinner_item, this$0.walletList);
                        final BankFragmentBinding binding = this$0.binding;
                        // Each binding lookup is null-checked, so without a binding the spinner
                        // gets neither its adapter nor its PeriodSpinnerListener.
                        AdapterView spinner = null;
                        AppCompatSpinner spinner4;
                        if (binding != null) {
                            spinner4 = (AppCompatSpinner) binding.spinner;
                        }
                        else {
                            spinner4 = null;
                        }
                        if (spinner4 != null) {
                            spinner4.setAdapter(spinnerAdapter);
                        }
                        final BankFragmentBinding binding2 = this$0.binding;
                        if (binding2 != null) {
                            spinner = (AppCompatSpinner) binding2.spinner;
                        }
                        if (spinner != null) {
                            spinner.setOnItemSelectedListener(new PeriodSpinnerListener(this$0));
                        }
                        // Called in both modes, and only after selectedOption has been updated.
                        this$0.updateLayoutVisibility();
                    }
                }
                else {
                    final LoanAccountViewModel repository2 = this$0.getRepository();
                    final androidx.lifecycle.MutableLiveData j2 = t0.j(true, 0, 2, null, repository2.status);
                    // Wallet mode fetches wallet types instead, and LoanGrantedObserver type 0
                    // replaces the wallet adapter's rows with the result.
                    coroutines.CoroutineBuildersKt.launch(ViewModelScope.scopeOf(repository2), CoroutineDispatchers.background, new FetchWalletTypes(repository2, j2, null), 2);
                    j2.f(this$0.C(), new LoanGrantedObserver(this$0, 0));
                    this$0.updateLayoutVisibility();
                }
                // selectedOption was just assigned from i, so this check passes on every selection
                // and enables submit whenever the binding is present.
                if (this$0.selectedOption != null) {
                    final BankFragmentBinding binding3 = this$0.binding;
                    MaterialButton materialButton;
                    if (binding3 != null) {
                        materialButton = (MaterialButton) binding3.submitButton;
                    }
                    else {
                        materialButton = null;
                    }
                    if (materialButton != null) {
                        materialButton.setEnabled(true);
                    }
                }
                return;
            case 1:
                final FragmentCompanyInfo this$2 = (FragmentCompanyInfo) this.owner;
                switch (i) {
                    case R.id.merchantHasTradeLicenceYes:
                        final CompanyInfoBinding binding4 = this$2.binding;
                        // 0 is View.VISIBLE, so a yes answer reveals the licence buttons and the
                        // root layout.
                        binding4.buttonLayout.setVisibility(0);
                        final CompanyInfoBinding binding5 = this$2.binding;
                        binding5.rootLayout.setVisibility(0);
                        this$2.getViewModel().updateTradeLicence(this$2.getViewModel().tradeLicenceState);
                        // A yes answer makes the trade licence a required field, and a no answer
                        // clears that requirement.
                        this$2.getViewModel().tradeLicenceState.setRequired(true);
                        break;
                    case R.id.merchantHasTradeLicenceNo:
                        final CompanyInfoBinding binding6 = this$2.binding;
                        // 8 is View.GONE, so the section is hidden and takes no space in the
                        // layout.
                        binding6.buttonLayout.setVisibility(8);
                        final CompanyInfoBinding binding7 = this$2.binding;
                        binding7.rootLayout.setVisibility(8);
                        this$2.getViewModel().updateTradeLicence(this$2.getViewModel().tradeLicenceState);
                        this$2.getViewModel().tradeLicenceState.setRequired(false);
                        break;
                }
                return;
            case 2:
                final FragmentLoanInfo this$3 = (FragmentLoanInfo) this.owner;
                switch (i) {
                    case R.id.merchantTakeLoanAccountYes:
                        final LoanInfoBinding binding8 = this$3.binding;
                        ((LinearLayout) binding8.loanLayout).setVisibility(0);
                        // loanLayout is shown for yes and hidden for no, and loanTaken mirrors the
                        // answer in the view model.
                        this$3.getViewModel().loanInfo.setLoanTaken(true);
                        break;
                    case R.id.merchantTakeLoanAccountNo:
                        final LoanInfoBinding binding9 = this$3.binding;
                        ((LinearLayout) binding9.loanLayout).setVisibility(8);
                        this$3.getViewModel().loanInfo.setLoanTaken(false);
                        break;
                }
                return;
            case 3:
                final BankAccountFragment this$4 = (BankAccountFragment) this.owner;
                switch (i) {
                    // Ids other than the three gender buttons leave gender unchanged.
                    case R.id.ganderOther:
                        this$4.gender = "others";
                        break;
                    case R.id.ganderMale:
                        this$4.gender = "male";
                        break;
                    case R.id.ganderFemale:
                        this$4.gender = "female";
                        break;
                }
                return;
            default:
                final CourierInfoDialogFragment this$5 = (CourierInfoDialogFragment) this.owner;
                // Any id other than the express or normal button returns with nothing changed.
                // Normal only sets delivery type 2.
                if (i != R.id.check_express) {
                    if (i != R.id.check_normal) {
                        return;
                    }
                    this$5.deliveryType = 2;
                }
                else {
                    final String slot = this$5.deliveryTime.getSlot();
                    // Each express check registers another observer on the slot LiveData and
                    // passes the slot that is current at this moment.
                    this$5.getSlotViewModel().getLiveData().f(this$5.C(), new CallbackDispatcher(slot, this$5, 24));
                    // Without service availability, express is refused: the type falls back to 0,
                    // the select button is unchecked and a fixed notice is toasted.
                    if (this$5.isServiceAvailable) {
                        if (this$5.isExpressDay) {
                            // Express is accepted only on an express day, where it sets type 1 and
                            // checks the select button.
                            this$5.deliveryType = 1;
                            final PaymentViewBinding paymentBinding = this$5.paymentBinding;
                            if (paymentBinding != null) {
                                customRadioButton = paymentBinding.selectButton;
                            }
                            if (customRadioButton != null) {
                                customRadioButton.setChecked(true);
                            }
                            // Locale.US keeps day names in English, so they match the "Thursday"
                            // and "Friday" literals below whatever the device language.
                            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.US);
                            final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.US);
                            // The day and time come from the fragment's calendar field, not from a
                            // fresh clock read.
                            this$5.selectedDay = simpleDateFormat.format(this$5.calendar.getTime());
                            String format = simpleDateFormat2.format(this$5.calendar.getTime());
                            // Splitting the "HH:mm" text on ':' puts the hour at index 0; for
                            // example, 14:30 yields ["14", "30"] and hour 14.
                            final List splitConsideringEmptyStrings = StringSplitter.splitConsideringEmptyStrings(format, new String[] { ":" });
                            boolean b = false;
                            // Thursday qualifies only from hour 12 to 23, so 14:30 gives true and
                            // 09:00 gives false.
                            if ("Thursday".equals(this$5.selectedDay)) {
                                final int int1 = Integer.parseInt((String)splitConsideringEmptyStrings.get(0));
                                final int n = 12;
                                boolean b2 = false;
                                if (n <= int1 && int1 < 24) {
                                    b2 = true;
                                }
                                b = b2;
                            }
                            boolean b3 = b;
                            // On Friday the Thursday branch did not run, so b is false and the
                            // result depends only on the hour. Hours 1 through 23 qualify, so
                            // 00:15 gives false and 08:00 gives true.
                            if ("Friday".equals(this$5.selectedDay)) {
                                final int int2 = Integer.parseInt((String)splitConsideringEmptyStrings.get(0));
                                final int n2 = 1;
                                boolean b4 = b;
                                if (n2 <= int2) {
                                    b4 = b;
                                    if (int2 < 24) {
                                        b4 = true;
                                    }
                                }
                                b3 = b4;
                            }
                            // The selected slot from scheduleInfo is applied only in those
                            // windows; otherwise express stays chosen with no slot change.
                            if (b3) {
                                this$5.applyDeliverySlot(this$5.scheduleInfo.getSelectedSlot());
                            }
                        }
                        else {
                            // On a non-express day with service, the default slot is applied only
                            // if normal delivery was already selected. The type then drops to 0
                            // and the select button is unchecked.
                            if (this$5.isNormalSelected) {
                                this$5.applyDeliverySlot(this$5.scheduleInfo.getDefaultSlot());
                            }
                            this$5.deliveryType = 0;
                            final PaymentViewBinding paymentBinding2 = this$5.paymentBinding;
                            if (paymentBinding2 != null) {
                                customRadioButton = paymentBinding2.selectButton;
                            }
                            if (customRadioButton != null) {
                                customRadioButton.setChecked(false);
                            }
                        }
                    }
                    else {
                        this$5.deliveryType = 0;
                        final PaymentViewBinding paymentBinding3 = this$5.paymentBinding;
                        if (paymentBinding3 != null) {
                            customRadioButton = paymentBinding3.selectButton;
                        }
                        if (customRadioButton != null) {
                            customRadioButton.setChecked(false);
                        }
                        final Context r = this$5.r();
                        if (r != null) {
                            DialogUtils.showToast(r, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a4\u09a5\u09cd\u09af \u09b2\u09cb\u09a1 \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8..", 0);
                        }
                    }
                }
                return;
        }
    }

    public RadioCheckListener(Fragment fragment, int i) {
        type = i;
        owner = fragment;
    }
}
