/*
 * Turns the checked button of two yes/no radio groups on the bank info screen into view visibility
 * and into flags in the fragment's loan data. One instance is built per group with the fragment
 * and an action code: 0 drives the bank statement answer, and every other code drives the company
 * bank account answer. Each answer switches layouts of the fragment's binding between VISIBLE (0)
 * and GONE (8) and writes a boolean through getDalbeRenViewModel().loanData, so the screen and the
 * stored answer change together. The fragment's binding must be set before a check change arrives.
 */
package dravorio;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo;

import binding.BankInfoBinding;
import binding.BankInfoBinding.BikashOption;
import app.binding.ScreenViewsAlt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Radio group listener of the bank info screen. Action 0 handles the bank statement
 * question, any other action the "merchant has a bank account" question.
 */
public final class BankInfoCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Picks the question this instance answers: 0 for the bank statement group, any other value
     * for the bank account group. It is fixed at construction.
     */
    public final int action;
    /**
     * Fragment whose binding views and view model loan data are updated on every check change.
     */
    public final FragmentBankInfo fragment;

    public BankInfoCheckedListener(FragmentBankInfo fragmentBankInfo, int action) {
        this.action = action;
        this.fragment = fragmentBankInfo;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the action field selects the branch. The RadioGroup argument is not read, and only
        // checkedId is compared against the answer ids.
        switch (this.action) {
            case 0:
                FragmentBankInfo fragmentBankInfo = this.fragment;
                int initialIndex = FragmentBankInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentBankInfo, "this$0");
                // The "no" id is tested first. An id matching neither answer, such as -1 when the
                // group's check is cleared, reaches the bare return and leaves views and loan data
                // unchanged.
                if (checkedId != R.id.no_bankStatement_radio_button) {
                    if (checkedId == R.id.yes_bankStatement_radio_button) {
                        BankInfoBinding binding2 = fragmentBankInfo.binding;
                        // binding is a late-initialised property. Reading it while it is null
                        // throws UninitializedPropertyAccessException, so this listener must not
                        // fire before the fragment has set it.
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) binding2.statusBinding.bankTypeLayout).setVisibility(0);
                        BankInfoBinding binding3 = fragmentBankInfo.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RadioButton) binding3.statusBinding.bankTypeRadioButtonYes).setChecked(true);
                        // Once the bank type layout is visible, its yes button is checked. A yes
                        // answer therefore always starts with that bank type option selected.
                        BankInfoBinding binding4 = fragmentBankInfo.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ScreenViewsAlt) binding4.statusBinding.bankStatementImageAdd).getRoot().setVisibility(0);
                        // The bikash/nagad option is hidden under both answers. Only the bank type
                        // layout and the statement image area differ between yes and no.
                        BankInfoBinding binding5 = fragmentBankInfo.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((BikashOption) binding5.statusBinding.bikashNagadOption).getRoot().setVisibility(8);
                        // The flag is written after the views change and always follows the most
                        // recently checked answer.
                        fragmentBankInfo.getDalbeRenViewModel().loanData.setHasBankStatement(true);
                        return;
                    }
                    return;
                }
                // The "no" answer hides all three areas the yes branch touches. The bank type
                // radio button keeps whatever state it had.
                BankInfoBinding binding6 = fragmentBankInfo.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding6.statusBinding.bankTypeLayout).setVisibility(8);
                BankInfoBinding binding7 = fragmentBankInfo.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ScreenViewsAlt) binding7.statusBinding.bankStatementImageAdd).getRoot().setVisibility(8);
                BankInfoBinding binding8 = fragmentBankInfo.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((BikashOption) binding8.statusBinding.bikashNagadOption).getRoot().setVisibility(8);
                fragmentBankInfo.getDalbeRenViewModel().loanData.setHasBankStatement(false);
                return;
            default:
                // Any non-zero action lands here and handles the company bank account question.
                FragmentBankInfo fragmentBankInfo2 = this.fragment;
                int initialIndex2 = FragmentBankInfo.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragmentBankInfo2, "this$0");
                // This uses the same fall-through rule as the first question: an id that is
                // neither yes nor no changes nothing.
                if (checkedId != R.id.merchantHasBankAccountNo) {
                    if (checkedId == R.id.merchantHasBankAccountYes) {
                        BankInfoBinding binding9 = fragmentBankInfo2.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Yes shows both the amount layout and the secondary layout. The no branch
                        // below hides the same two layouts again.
                        binding9.amountLayout.setVisibility(0);
                        BankInfoBinding binding10 = fragmentBankInfo2.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.secondaryLayout.setVisibility(0);
                        fragmentBankInfo2.getDalbeRenViewModel().loanData.setHasCompanyBankAccount(true);
                        return;
                    }
                    return;
                }
                BankInfoBinding binding11 = fragmentBankInfo2.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding11.amountLayout.setVisibility(8);
                BankInfoBinding binding12 = fragmentBankInfo2.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.secondaryLayout.setVisibility(8);
                // Stores the no answer after both layouts are gone, mirroring the true written by
                // the yes branch.
                fragmentBankInfo2.getDalbeRenViewModel().loanData.setHasCompanyBankAccount(false);
                return;
        }
    }
}
