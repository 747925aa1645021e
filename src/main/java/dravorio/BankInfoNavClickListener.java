/*
 * Handles a second set of clicks on the bank info fragment, with caseIndex picking one of five
 * actions. The actions are: go to the loan info destination, navigate up, save the loan data and
 * then go to loan info, ask the fragment to submit, or choose image slot 2. Each helper gets the
 * owning fragment and ignores the clicked view. Together with BankInfoLayoutClickListener, it
 * covers image slots 1 to 3.
 */
package dravorio;

import android.view.View;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentBankInfo;

// One listener class shared by several views of the bank info screen; caseIndex selects the action.
public final class BankInfoNavClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FragmentBankInfo owner;

    public BankInfoNavClickListener(FragmentBankInfo fragmentBankInfo, int n) {
        this.caseIndex = n;
        this.owner = fragmentBankInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                BankInfoNavClickListener.openLoanInfo(this.owner, view);
                return;
            }
            case 1: {
                BankInfoNavClickListener.navigateBack(this.owner, view);
                return;
            }
            case 2: {
                BankInfoNavClickListener.saveAndOpenLoanInfo(this.owner, view);
                return;
            }
            case 3: {
                BankInfoNavClickListener.submit(this.owner, view);
                return;
            }
            // Any index outside 0 to 3 opens the picker for slot 2.
            default: {
                BankInfoNavClickListener.pickSecondImage(this.owner, view);
            }
        }
    }

    private static final void openLoanInfo(FragmentBankInfo fragmentBankInfo, View view) {
        // Does nothing without a view.
        if (fragmentBankInfo.getView() != null) {
            // Null arguments and null options navigate to the destination with no bundle and
            // default NavOptions.
            androidx.navigation.Navigation.findNavController(fragmentBankInfo.requireView()).navigate(R.id.fragmentLoanInfo, null, null);
        }
    }

    private static final void navigateBack(FragmentBankInfo fragmentBankInfo, View view) {
        if (fragmentBankInfo.getView() != null) {
            androidx.navigation.Navigation.findNavController(fragmentBankInfo.requireView()).navigateUp();
        }
    }

    private static final void saveAndOpenLoanInfo(FragmentBankInfo fragmentBankInfo, View view) {
        // The view model's current loanData object is both read and passed to insertLoanApplyData,
        // before anything else runs.
        fragmentBankInfo.getDalbeRenViewModel().insertLoanApplyData(fragmentBankInfo.getDalbeRenViewModel().loanData);
        // The presenter is built over the loanData just inserted, and buildSummaryItems is called,
        // but its return value is not kept here.
        new ProfileSurveyPresenter(fragmentBankInfo.requireContext(), fragmentBankInfo.getDalbeRenViewModel(), fragmentBankInfo.getViewLifecycleOwner(), fragmentBankInfo.getDalbeRenViewModel().loanData).buildSummaryItems();
        // Without a view navigation is skipped, but the insert above has already run.
        if (fragmentBankInfo.getView() != null) {
            androidx.navigation.Navigation.findNavController(fragmentBankInfo.requireView()).navigate(R.id.fragmentLoanInfo, null, null);
        }
    }

    private static final void submit(FragmentBankInfo fragmentBankInfo, View view) {
        // Sends "submit", the counterpart of the "save" sent by BankInfoLayoutClickListener.
        fragmentBankInfo.handleAction("submit");
    }

    private static final void pickSecondImage(FragmentBankInfo fragmentBankInfo, View view) {
        fragmentBankInfo.setSelectedIndex(2);
        fragmentBankInfo.pickImage();
    }
}
