/*
 * Handles clicks on the general-info screen, choosing the action from the type given at
 * construction: 0 navigates up, 1 and any other unmatched value mark a save as pending and reload
 * through loadDalbeRen, and 2 submits the survey. Submission writes a marker to AppPrefs, reloads,
 * saves the view model's loanData and rebuilds the progress summary, in that order.
 */
package dravorio;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentGeneralInfo;

public final class GeneralInfoSubmitListener implements View.OnClickListener {
    public final int type;
    public final FragmentGeneralInfo fragment;

    public GeneralInfoSubmitListener(FragmentGeneralInfo fragmentGeneralInfo, int i) {
        this.type = i;
        this.fragment = fragmentGeneralInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = this.fragment;
                int i = FragmentGeneralInfo.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view2 = fragment.getView();
                // Nothing happens when the fragment has no view, since no nav controller can be
                // found without one.
                if (view2 != null) {
                    Navigation.findNavController(view2).navigateUp();
                    return;
                }
                return;
            case 1:
                FragmentGeneralInfo fragmentGeneralInfo = this.fragment;
                int i2 = FragmentGeneralInfo.defaultIndex;
                Intrinsics.checkNotNullParameter(fragmentGeneralInfo, "this$0");
                // The flag is set before loadDalbeRen runs, so it is already true during that
                // call.
                fragmentGeneralInfo.hasPendingSave = true;
                fragmentGeneralInfo.loadDalbeRen();
                return;
            case 2:
                FragmentGeneralInfo fragmentGeneralInfo2 = this.fragment;
                int i3 = FragmentGeneralInfo.defaultIndex;
                Intrinsics.checkNotNullParameter(fragmentGeneralInfo2, "this$0");
                // Throws as an uninitialised property if AppPrefs has not set up its preferences
                // yet, so no submit marker is written.
                SharedPreferences sharedPreferences = AppPrefs.sharedPreferences;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    // Stores submit as the last action, the counterpart of the save value written
                    // by GeneralInfoClickListener; apply commits asynchronously.
                    editor.putString("loanTrack", "submit");
                    editor.apply();
                    // Here the flag is false while loadDalbeRen runs, unlike the other branches,
                    // and loadDalbeRen is called before saveDalbeRen, so the save receives
                    // loanData as it stands after that call.
                    fragmentGeneralInfo2.hasPendingSave = false;
                    fragmentGeneralInfo2.loadDalbeRen();
                    fragmentGeneralInfo2.getViewModel().saveDalbeRen(fragmentGeneralInfo2.getViewModel().loanData);
                    Context requireContext = fragmentGeneralInfo2.requireContext();
                    LifecycleOwner viewLifecycleOwner = fragmentGeneralInfo2.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    // The presenter reads the same loanData that was just saved, and its summary
                    // items replace the fragment's progress list.
                    ProfileSurveyPresenter profileSurveyPresenter = new ProfileSurveyPresenter(requireContext, fragmentGeneralInfo2.getViewModel(), viewLifecycleOwner, fragmentGeneralInfo2.getViewModel().loanData);
                    fragmentGeneralInfo2.setupProgressList(profileSurveyPresenter.buildSummaryItems());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pref");
                throw null;
            default:
                FragmentGeneralInfo fragmentGeneralInfo3 = this.fragment;
                int i4 = FragmentGeneralInfo.defaultIndex;
                Intrinsics.checkNotNullParameter(fragmentGeneralInfo3, "this$0");
                fragmentGeneralInfo3.hasPendingSave = true;
                fragmentGeneralInfo3.loadDalbeRen();
                return;
        }
    }
}
