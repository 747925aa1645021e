/*
 * Observes two live data streams for the personal info fragment. Index 0 receives the list of
 * stored loan records and then observes getAllLoanData for the id saved in AppPrefs under
 * "dalbeRenIdKey". It first resets that id to 0 when the list is empty. The record that arrives,
 * through the lambda or index 1, becomes the view model's loanData with isModified cleared. The
 * handler then fills the form and rebuilds the summary items.
 */
package dravorio;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentPersonalInfo;

import java.util.Collection;
import java.util.List;

import app.dalberen.ApplicantInfo;
import prefs.AppPrefs;

// One observer class shared by two live data sources of the personal info screen; caseIndex selects the handler.
public final class PersonalInfoObserver implements Observer {
    public final int caseIndex;
    public final FragmentPersonalInfo owner;

    public PersonalInfoObserver(FragmentPersonalInfo fragmentPersonalInfo, int n) {
        this.caseIndex = n;
        this.owner = fragmentPersonalInfo;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.caseIndex) {
            case 0: {
                PersonalInfoObserver.onLoanListLoaded(this.owner, (List) object);
                return;
            }
            default: {
                PersonalInfoObserver.onLoanDataLoaded(this.owner, (ApplicantInfo) object);
            }
        }
    }

    private static final void onLoanListLoaded(FragmentPersonalInfo fragmentPersonalInfo, List list) {
        // The raw List is cast to Collection only to call isEmpty; the element type is never
        // checked.
        if (!((Collection) list).isEmpty()) {
            // This branch uses a lambda and the empty branch uses a new observer with index 1, but
            // both end in onLoanDataLoaded.
            fragmentPersonalInfo.getViewModel().getAllLoanData(AppPrefs.pref.getInt("dalbeRenIdKey", 0)).observe(fragmentPersonalInfo.getViewLifecycleOwner(), applicantInfo -> onLoanDataLoaded(fragmentPersonalInfo, applicantInfo));
        } else {
            // Nothing stored yet: reset the saved survey id before loading.
            SharedPreferences.Editor editor = AppPrefs.pref.edit();
            editor.putInt("dalbeRenIdKey", 0);
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so the getInt on the next line already reads 0.
            editor.apply();
            fragmentPersonalInfo.getViewModel().getAllLoanData(AppPrefs.pref.getInt("dalbeRenIdKey", 0)).observe(fragmentPersonalInfo.getViewLifecycleOwner(), new PersonalInfoObserver(fragmentPersonalInfo, 1));
        }
    }

    private static final void onLoanDataLoaded(FragmentPersonalInfo fragmentPersonalInfo, ApplicantInfo applicantInfo) {
        // A null record keeps the loanData the view model already holds. Both branches then clear
        // isModified, fill the form and rebuild the summary from that loanData.
        if (applicantInfo != null) {
            fragmentPersonalInfo.getViewModel().loanData = applicantInfo;
            // Cleared right after the assignment, so the form starts from an unmodified record.
            fragmentPersonalInfo.getViewModel().loanData.isModified = false;
            fragmentPersonalInfo.populateForm(fragmentPersonalInfo.getViewModel().loanData);
            fragmentPersonalInfo.setDataItems(new ProfileSurveyPresenter(fragmentPersonalInfo.requireContext(), fragmentPersonalInfo.getViewModel(), fragmentPersonalInfo.getViewLifecycleOwner(), fragmentPersonalInfo.getViewModel().loanData).buildSummaryItems());
        } else {
            fragmentPersonalInfo.getViewModel().loanData.isModified = false;
            fragmentPersonalInfo.populateForm(fragmentPersonalInfo.getViewModel().loanData);
            fragmentPersonalInfo.setDataItems(new ProfileSurveyPresenter(fragmentPersonalInfo.requireContext(), fragmentPersonalInfo.getViewModel(), fragmentPersonalInfo.getViewLifecycleOwner(), fragmentPersonalInfo.getViewModel().loanData).buildSummaryItems());
        }
    }
}
