/*
 * Handles the second set of guarantor info clicks. The actions are: pick image slot 2, navigate
 * up, submit with "next" or "submit" through validateAndSubmit, or go to the nominee info
 * destination. caseIndex chooses the action, the owning fragment is the only state used, and the
 * clicked view is ignored.
 */
package dravorio;

import android.view.View;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGuarantorInfo;

// One listener class shared by several views of the guarantor info screen; caseIndex selects the action.
public final class GuarantorInfoClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FragmentGuarantorInfo owner;

    public GuarantorInfoClickListener(FragmentGuarantorInfo fragmentGuarantorInfo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = fragmentGuarantorInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                GuarantorInfoClickListener.pickSecondImage(this.owner, view);
                return;
            }
            case 1: {
                GuarantorInfoClickListener.navigateBack(this.owner, view);
                return;
            }
            case 2: {
                GuarantorInfoClickListener.submitNext(this.owner, view);
                return;
            }
            case 3: {
                GuarantorInfoClickListener.submit(this.owner, view);
                return;
            }
            // Any index outside 0 to 3 goes to the nominee info screen.
            default: {
                GuarantorInfoClickListener.openNomineeInfo(this.owner, view);
            }
        }
    }

    private static final void pickSecondImage(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        fragmentGuarantorInfo.pendingIndex = 2;
        fragmentGuarantorInfo.openImagePicker();
    }

    private static final void navigateBack(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        if (fragmentGuarantorInfo.getView() != null) {
            androidx.navigation.Navigation.findNavController(fragmentGuarantorInfo.getView()).navigateUp();
        }
    }

    private static final void submitNext(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        // "next" and "submit" enter the same validation method; how they differ is decided inside
        // validateAndSubmit.
        fragmentGuarantorInfo.validateAndSubmit("next");
    }

    private static final void submit(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        fragmentGuarantorInfo.validateAndSubmit("submit");
    }

    private static final void openNomineeInfo(FragmentGuarantorInfo fragmentGuarantorInfo, View view) {
        if (fragmentGuarantorInfo.getView() != null) {
            // The destination is reached with no arguments and default options. Without a view,
            // findNavController would have nothing to search, so the call is skipped.
            androidx.navigation.Navigation.findNavController(fragmentGuarantorInfo.getView()).navigate(R.id.fragmentNomineeInfo, null, null);
        }
    }
}
