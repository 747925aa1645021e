/*
 * Handles three LiveData streams for the general info form, selected by mode. Mode 0 loads
 * applicant data into the view model and builds the form. Mode 1 handles the result of saving the
 * applicant, and any other value shows a toast and navigates when shouldNavigate is set. Mode 1
 * writes the saved survey id into the fragment, the app preferences and each reference, guarantor
 * and asset. It then hands those lists back to the view model for storage and finally syncs.
 */
package dravorio;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGeneralInfo;

import app.ui.common.DialogUtils;
import prefs.AppPrefs;
import app.dalberen.ApplicantInfo;
import survey.SurveyAsset;
import survey.SurveyGuarantor;
import survey.SurveyReference;
import dallanor.DalbeRenViewModel;

public final class GeneralInfoObserver implements Observer {
    public final int mode;
    public final FragmentGeneralInfo fragment;

    public GeneralInfoObserver(FragmentGeneralInfo fragmentGeneralInfo, int i2) {
        this.mode = i2;
        this.fragment = fragmentGeneralInfo;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                ApplicantInfo info = (ApplicantInfo) obj;
                // A null emission keeps the applicantInfo already in the view model; a non-null
                // one replaces it first, because bindData and the form builder both read it back
                // from the view model.
                if (info != null) {
                    DalbeRenViewModel viewModel = this.fragment.getViewModel();
                    viewModel.applicantInfo = info;
                    this.fragment.bindData(this.fragment.getViewModel().applicantInfo);
                    Context context = this.fragment.requireContext();
                    DalbeRenViewModel formViewModel = this.fragment.getViewModel();
                    LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
                    ApplicantInfo current = this.fragment.getViewModel().applicantInfo;
                    // The form is rebuilt on every emission from the context, the view model, the
                    // view lifecycle owner and the current applicant info.
                    this.fragment.setupForm(new GeneralInfoFormBuilder(context, formViewModel, owner, current).build());
                } else {
                    this.fragment.bindData(this.fragment.getViewModel().applicantInfo);
                    Context context = this.fragment.requireContext();
                    DalbeRenViewModel formViewModel = this.fragment.getViewModel();
                    LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
                    ApplicantInfo current = this.fragment.getViewModel().applicantInfo;
                    this.fragment.setupForm(new GeneralInfoFormBuilder(context, formViewModel, owner, current).build());
                }
                return;
            }
            case 1: {
                // The saved applicant must be non-null; on a null emission getDalbeRenId throws
                // NullPointerException after isSaving has already been reset.
                ApplicantInfo info = (ApplicantInfo) obj;
                this.fragment.isSaving = false;
                this.fragment.dalbeRenId = info.getDalbeRenId();
                // Preferences are cleared first, and only then is the new id stored as both the
                // current and the last id.
                AppPrefs.clearSurveyData();
                AppPrefs.setDalbeRenId(this.fragment.dalbeRenId);
                AppPrefs.setLastDalbeRenId(this.fragment.dalbeRenId);
                this.fragment.hideLoading();
                // Attach the saved survey id to every related record before storing them
                if (!this.fragment.getViewModel().applicantInfo.getReferences().isEmpty()) {
                    for (SurveyReference reference : this.fragment.getViewModel().applicantInfo.getReferences()) {
                        reference.setDalbeRenId(this.fragment.dalbeRenId);
                        reference.prepareForSave();
                    }
                    this.fragment.getViewModel().saveReferences(this.fragment.getViewModel().applicantInfo.getReferences());
                }
                if (!this.fragment.getViewModel().applicantInfo.getGuarantors().isEmpty()) {
                    for (SurveyGuarantor guarantor : this.fragment.getViewModel().applicantInfo.getGuarantors()) {
                        guarantor.setDalbeRenId(this.fragment.dalbeRenId);
                        guarantor.prepareForSave();
                    }
                    this.fragment.getViewModel().saveGuarantors(this.fragment.getViewModel().applicantInfo.getGuarantors());
                }
                if (!this.fragment.getViewModel().applicantInfo.getAssets().isEmpty()) {
                    for (SurveyAsset asset : this.fragment.getViewModel().applicantInfo.getAssets()) {
                        asset.setDalbeRenId(this.fragment.dalbeRenId);
                        asset.prepareForSave();
                    }
                    this.fragment.getViewModel().saveAssets(this.fragment.getViewModel().applicantInfo.getAssets());
                }
                // syncSurvey runs even when all three lists are empty.
                this.fragment.getViewModel().syncSurvey();
                return;
            }
            default:
                // shouldNavigate gates both the toast and the navigation; when false nothing
                // happens. The destination matches GeneralInfoListObserver's default mode.
                if (this.fragment.shouldNavigate) {
                    DialogUtils.showToast(this.fragment.requireContext(),
                            "\u09b2\u09cb\u09a8 \u0986\u09ac\u09c7\u09a6\u09a8\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7",
                            1);
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.dalbeRenBusinessDataFragment, null, null);
                }
                return;
        }
    }
}
