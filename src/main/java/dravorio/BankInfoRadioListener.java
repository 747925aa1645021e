/*
 * Reacts to the three yes/no radio groups of the bank info fragment: credit card, TIN and bank
 * account. Each handler compares the checked id against the group's two known buttons. It then
 * shows or hides the related views and stores the answer as a boolean on the view model's
 * loanData, so the form and the stored data change together. An id that matches neither button
 * leaves both the views and the data unchanged.
 */
package dravorio;

import android.widget.RadioGroup;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo;

import binding.BankInfoBinding.BikashOption;
import app.binding.ScreenViewsAlt;

// One listener class shared by the radio groups of the bank info screen; caseIndex selects the group.
public final class BankInfoRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int caseIndex;
    public final FragmentBankInfo owner;

    public BankInfoRadioListener(FragmentBankInfo fragmentBankInfo, int n) {
        this.caseIndex = n;
        this.owner = fragmentBankInfo;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        // Index 0 is the credit card group, index 1 the TIN group, and any other value the bank
        // account group.
        switch (this.caseIndex) {
            case 0: {
                BankInfoRadioListener.onCreditCardChecked(this.owner, radioGroup, n);
                return;
            }
            case 1: {
                BankInfoRadioListener.onTinChecked(this.owner, radioGroup, n);
                return;
            }
            default: {
                BankInfoRadioListener.onBankTypeChecked(this.owner, radioGroup, n);
            }
        }
    }

    private static final void onCreditCardChecked(FragmentBankInfo fragmentBankInfo, RadioGroup radioGroup, int n) {
        // When a group is cleared, its checked id is -1. That id matches neither button, so the
        // return on the next line keeps the current state.
        if (n != R.id.no_haveAnyCreditCard_radio_button) {
            if (n != R.id.yes_haveAnyCreditCard_radio_button) return;
            // 0 is View.VISIBLE and 8 is View.GONE. GONE also frees the views' layout space, which
            // INVISIBLE would not.
            fragmentBankInfo.binding.searchLayout.setVisibility(0);
            fragmentBankInfo.binding.container.setVisibility(0);
            fragmentBankInfo.getDalbeRenViewModel().loanData.setHasCreditCard(true);
            return;
        }
        fragmentBankInfo.binding.container.setVisibility(8);
        fragmentBankInfo.binding.searchLayout.setVisibility(8);
        fragmentBankInfo.getDalbeRenViewModel().loanData.setHasCreditCard(false);
    }

    private static final void onTinChecked(FragmentBankInfo fragmentBankInfo, RadioGroup radioGroup, int n) {
        if (n != R.id.no_haveAnyTin_radio_button) {
            if (n != R.id.yes_haveAnyTin_radio_button) return;
            fragmentBankInfo.binding.inputLayout.setVisibility(0);
            fragmentBankInfo.binding.contentLayout.setVisibility(0);
            fragmentBankInfo.getDalbeRenViewModel().loanData.setHasTin(true);
            return;
        }
        fragmentBankInfo.binding.inputLayout.setVisibility(8);
        fragmentBankInfo.binding.contentLayout.setVisibility(8);
        fragmentBankInfo.getDalbeRenViewModel().loanData.setHasTin(false);
    }

    private static final void onBankTypeChecked(FragmentBankInfo fragmentBankInfo, RadioGroup radioGroup, int n) {
        // The statusBinding fields are cast to their binding types so getRoot can be called. After
        // either choice, exactly one of the bank statement image view and the bikashNagadOption
        // view is visible.
        if (n == R.id.bankTypeRadioButtonNo) {
            ((ScreenViewsAlt) fragmentBankInfo.binding.statusBinding.bankStatementImageAdd).getRoot().setVisibility(8);
            ((BikashOption) fragmentBankInfo.binding.statusBinding.bikashNagadOption).getRoot().setVisibility(0);
            fragmentBankInfo.getDalbeRenViewModel().loanData.setHasBankAccount(false);
        } else if (n == R.id.bankTypeRadioButtonYes) {
            ((ScreenViewsAlt) fragmentBankInfo.binding.statusBinding.bankStatementImageAdd).getRoot().setVisibility(0);
            ((BikashOption) fragmentBankInfo.binding.statusBinding.bikashNagadOption).getRoot().setVisibility(8);
            fragmentBankInfo.getDalbeRenViewModel().loanData.setHasBankAccount(true);
        }
    }
}
