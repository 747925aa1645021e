/*
 * A single click listener serves several buttons of the family member survey screen, choosing its
 * action from the int given at construction. Cases 0 and 2 go back one navigation step. Case 1
 * records the survey as submitted and copies the survey id into the view model's applicant info;
 * when family members exist it then saves, submits and shows the presenter's dialog. Case 3
 * toggles the member list between expanded and collapsed, and any other value opens a cropping
 * image picker.
 */
package dravorio;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileFormBinding;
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

public final class FamilyMemberClickListener implements View.OnClickListener {
    // selects which click action runs
    public final int type;
    /**
     * Fragment whose view, view model, binding and survey state the cases read and change.
     */
    public final FragmentFamilyMemberInfo fragment;

    public FamilyMemberClickListener(FragmentFamilyMemberInfo fragmentFamilyMemberInfo, int i) {
        this.type = i;
        this.fragment = fragmentFamilyMemberInfo;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Filled only in case 1, and only when both the survey state and its loan info exist.
        String surveyId = null;
        switch (type) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    View fragmentView = fragment.getView();
                    if (fragmentView != null) {
                        // getView returns null when the fragment has no view, in which case the
                        // click does nothing.
                        Navigation.findNavController(fragmentView).navigateUp();
                    }
                    return;
                }
            case 1:
                {
                    FragmentFamilyMemberInfo fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    // AppPrefs.pref has to be initialised before this click; if not, Kotlin's
                    // uninitialised-property exception is thrown and nothing below runs.
                    SharedPreferences pref = AppPrefs.pref;
                    if (pref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pref");
                        throw null;
                    }
                    // loanTrack is set to "submit" and applied before the member check, so it
                    // stays written even when the check below stops the flow.
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("loanTrack", "submit");
                    editor.apply();
                    ApplicantInfo applicantInfo = fragment.getViewModel().applicantInfo;
                    DalbeRenState surveyState = fragment.surveyState;
                    if (surveyState != null) {
                        LoanInfo loanInfo = surveyState.loanInfo;
                        if (loanInfo != null) {
                            surveyId = loanInfo.surveyId;
                        }
                    }
                    // String.valueOf turns a missing survey id into the text "null", so
                    // setSurveyId always receives a non-null string.
                    applicantInfo.setSurveyId(String.valueOf(surveyId));
                    // With no family members only a toast is shown; nothing is saved or submitted.
                    if (fragment.getViewModel().applicantInfo.getFamilyMembers().isEmpty()) {
                        DialogUtils.showToast(fragment.requireContext(), "Please add family member info", 0);
                    } else {
                        // Saving comes first. Two separate presenters are then built from the same
                        // context, view model, lifecycle owner and applicant info: the first
                        // submits, and the second only supplies the dialog the fragment shows.
                        fragment.getViewModel().saveApplicantInfo(fragment.getViewModel().applicantInfo);
                        Context context = fragment.requireContext();
                        DalbeRenViewModel viewModel = fragment.getViewModel();
                        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                        ApplicantInfo currentInfo = fragment.getViewModel().applicantInfo;
                        new ProfileSurveyPresenter(context, viewModel, lifecycleOwner, currentInfo).submit();
                        Context context2 = fragment.requireContext();
                        DalbeRenViewModel viewModel2 = fragment.getViewModel();
                        LifecycleOwner lifecycleOwner2 = fragment.getViewLifecycleOwner();
                        ApplicantInfo currentInfo2 = fragment.getViewModel().applicantInfo;
                        fragment.showDialog(new ProfileSurveyPresenter(context2, viewModel2, lifecycleOwner2, currentInfo2).createDialog());
                    }
                    return;
                }
            case 2:
                {
                    Fragment fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    View fragmentView = fragment.getView();
                    if (fragmentView != null) {
                        Navigation.findNavController(fragmentView).navigateUp();
                    }
                    return;
                }
            case 3:
                {
                    FragmentFamilyMemberInfo fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    // Each read of binding is checked separately; a null binding throws the
                    // uninitialised-property exception.
                    ProfileFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // -2 is WRAP_CONTENT. Any other height counts as collapsed, so the list gets
                    // match-parent width and wrap-content height, and the arrow switches to the
                    // minimise icon.
                    if (binding.recyclerView.getLayoutParams().height != -2) {
                        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(-1, -2);
                        ProfileFormBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.recyclerView.setLayoutParams(layoutParams);
                        ProfileFormBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView arrowImage = binding3.arrowImage;
                        Context context = fragment.requireContext();
                        arrowImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_minimize_rcv));
                    } else {
                        // The list already wraps its content, so the fragment's collapseList makes
                        // the reverse change.
                        fragment.collapseList();
                    }
                    return;
                }
            default:
                {
                    FragmentFamilyMemberInfo fragment = this.fragment;
                    int defaultIndex = FragmentFamilyMemberInfo.DEFAULT_INDEX;
                    // imageType 2 is stored on the fragment before the picker opens;
                    // FamilyMemberNavClickListener stores 1 on the same path.
                    fragment.imageType = 2;
                    ImagePickerBuilder builder = new ImagePickerBuilder(fragment);
                    // Cropping is enabled before createIntent, which is handed a
                    // FamilyMemberIntentLambda bound to this fragment.
                    builder.crop = true;
                    builder.createIntent(new FamilyMemberIntentLambda(fragment));
                    return;
                }
        }
    }
}
