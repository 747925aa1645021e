/*
 * Click listener for the family member screen's navigation buttons, choosing its action from the
 * int passed at construction. Case 0 goes back, case 3 moves straight to the company info screen,
 * and the default case opens a cropping image picker. Cases 1 and 2 both copy the survey id into
 * the view model's applicant info and stop with a toast when no family members are listed.
 * Otherwise case 1 saves and moves on to company info, while case 2 marks loanTrack as "save",
 * saves, and shows the presenter's dialog.
 */
package dravorio;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;

import imagepicker.ImagePickerBuilder;
import app.loan.model.LoanInfo;
import app.loan.ui.DalbeRenState;
import app.dalberen.ApplicantInfo;
import prefs.AppPrefs;
import app.ui.common.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import dallanor.DalbeRenViewModel;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentFamilyMemberInfo;

public final class FamilyMemberNavClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int type;
    /**
     * Fragment supplying the view model, survey state and view used by each case.
     */
    public final FragmentFamilyMemberInfo fragment;

    public FamilyMemberNavClickListener(FragmentFamilyMemberInfo fragmentFamilyMemberInfo, int i) {
        this.type = i;
        this.fragment = fragmentFamilyMemberInfo;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Used only by case 2; case 1 keeps its own local for the same lookup.
        String surveyId = null;
        switch (type) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    View fragmentView = fragment.getView();
                    if (fragmentView != null) {
                        // A fragment without a view returns null from getView, and the click is
                        // then ignored.
                        Navigation.findNavController(fragmentView).navigateUp();
                    }
                    return;
                }
            case 1:
                {
                    FragmentFamilyMemberInfo fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    ApplicantInfo applicantInfo = fragment.getViewModel().applicantInfo;
                    DalbeRenState surveyState = fragment.surveyState;
                    LoanInfo loanInfo;
                    String currentSurveyId;
                    // The id is taken only when both the survey state and its loan info are
                    // present; String.valueOf below turns a missing id into the text "null".
                    if (surveyState != null && (loanInfo = surveyState.loanInfo) != null) {
                        currentSurveyId = loanInfo.surveyId;
                    } else {
                        currentSurveyId = null;
                    }
                    applicantInfo.setSurveyId(String.valueOf(currentSurveyId));
                    // An empty member list ends the click with a toast, so neither saving nor
                    // navigation happens.
                    if (fragment.getViewModel().applicantInfo.getFamilyMembers().isEmpty()) {
                        DialogUtils.showToast(fragment.requireContext(), "Please add family member info", 0);
                    } else {
                        fragment.getViewModel().saveApplicantInfo(fragment.getViewModel().applicantInfo);
                        View fragmentView = fragment.getView();
                        if (fragmentView != null) {
                            // The destination id is passed with no arguments or navigation
                            // options; if the view is gone, the save above has still happened.
                            Navigation.findNavController(fragmentView).navigate(R.id.fragmentCompanyInfo, null, null);
                        }
                    }
                    return;
                }
            case 2:
                {
                    FragmentFamilyMemberInfo fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    SharedPreferences pref = AppPrefs.pref;
                    if (pref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    // The preference is written and applied before validation, so "save" remains
                    // stored even when the member check fails; an uninitialised pref throws before
                    // anything is written.
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("loanTrack", "save");
                    editor.apply();
                    ApplicantInfo applicantInfo = fragment.getViewModel().applicantInfo;
                    DalbeRenState surveyState = fragment.surveyState;
                    if (surveyState != null) {
                        LoanInfo loanInfo = surveyState.loanInfo;
                        if (loanInfo != null) {
                            surveyId = loanInfo.surveyId;
                        }
                    }
                    // The same survey id rule as case 1 applies, including the "null" text when no
                    // loan info exists.
                    applicantInfo.setSurveyId(String.valueOf(surveyId));
                    if (fragment.getViewModel().applicantInfo.getFamilyMembers().isEmpty()) {
                        DialogUtils.showToast(fragment.requireContext(), "Please add family member info", 0);
                    } else {
                        fragment.getViewModel().saveApplicantInfo(fragment.getViewModel().applicantInfo);
                        Context context = fragment.requireContext();
                        DalbeRenViewModel viewModel = fragment.getViewModel();
                        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                        ApplicantInfo currentInfo = fragment.getViewModel().applicantInfo;
                        // No submit call is made here, unlike the submit path in
                        // FamilyMemberClickListener; the presenter only builds the dialog that the
                        // fragment shows.
                        fragment.showDialog(new ProfileSurveyPresenter(context, viewModel, lifecycleOwner, currentInfo).createDialog());
                    }
                    return;
                }
            case 3:
                {
                    Fragment fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    View fragmentView = fragment.getView();
                    if (fragmentView != null) {
                        // Navigates without checking or saving the applicant info.
                        Navigation.findNavController(fragmentView).navigate(R.id.fragmentCompanyInfo, null, null);
                    }
                    return;
                }
            default:
                {
                    FragmentFamilyMemberInfo fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    // imageType 1 is stored before the picker opens; FamilyMemberClickListener
                    // uses 2 on the same path, and both pass the result lambda the same fragment.
                    fragment.imageType = 1;
                    ImagePickerBuilder builder = new ImagePickerBuilder(fragment);
                    builder.crop = true;
                    builder.createIntent(new FamilyMemberIntentLambda(fragment));
                    return;
                }
        }
    }
}
