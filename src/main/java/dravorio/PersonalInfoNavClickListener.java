/*
 * Forwards a button click to the personal info fragment as an action string: mode 0 sends "next",
 * and any other mode sends "submit".
 */
package dravorio;

import android.view.View;

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentPersonalInfo;

public final class PersonalInfoNavClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentPersonalInfo fragment;

    public PersonalInfoNavClickListener(FragmentPersonalInfo fragmentPersonalInfo, int i2) {
        this.mode = i2;
        this.fragment = fragmentPersonalInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.handleAction("next");
                return;
            // Any mode besides 0, not just 1, ends up sending "submit".
            default:
                this.fragment.handleAction("submit");
                return;
        }
    }
}
