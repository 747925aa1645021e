/*
 * Routes clicks on the loan-survey company-info screen to one of seven branches, chosen by the
 * integer fixed at construction. Two branches open a date picker that writes into a field of the
 * fragment's binding. One starts the image picker with crop on. Two navigate: forward to the
 * address-info destination, or back by popping the stack. The last two submit the form and differ
 * only in the string they pass. Every branch acts through the held fragment and keeps no state of
 * its own.
 */
package dravorio;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo;
import com.google.android.material.textfield.TextInputEditText;

import imagepicker.ImagePickerBuilder;

public final class CompanyInfoClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 each pick one branch; any other value, negatives included, falls to the
     * default "submit" call.
     */
    public final int action;
    public final FragmentCompanyInfo fragment;

    public CompanyInfoClickListener(FragmentCompanyInfo fragmentCompanyInfo, int action) {
        this.action = action;
        this.fragment = fragmentCompanyInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FragmentCompanyInfo fragment = this.fragment;
                // Stores 1 on the fragment before the picker starts; the toggle listener stores 2
                // on the same path, so this value is what tells the two launches apart.
                fragment.setPendingIndex(1);
                ImagePickerBuilder picker = new ImagePickerBuilder(fragment);
                // Must be set before createIntent, because that call builds the intent from the
                // builder's fields.
                picker.crop = true;
                picker.createIntent(new IntentLauncher(fragment));
                return;
            }
            case 1: {
                FragmentCompanyInfo fragment = this.fragment;
                TextInputEditText startDateInput = fragment.getBinding().buisnessStartDateET;
                // The date picker is given the start-date field to fill and a fixed prompt string.
                fragment.showDatePicker(startDateInput, "\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09a4\u09bf\u09b7\u09cd\u09a0\u09be\u09a8 \u09b6\u09c1\u09b0\u09c1\u09b0 \u09a4\u09be\u09b0\u09bf\u0996 \u09b2\u09bf\u0996\u09c1\u09a8");
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                View view1 = fragment.getView();
                // getView() is null when the fragment has no view, for example after
                // onDestroyView, so navigation is silently skipped then.
                if (view1 != null) {
                    Navigation.findNavController(view1).navigate(R.id.fragmentAddressInfo, null, null);
                }
                return;
            }
            case 3: {
                FragmentCompanyInfo fragment = this.fragment;
                TextInputEditText expireDateInput = fragment.getBinding().tradeLicenceExpireDateET;
                fragment.showDatePicker(expireDateInput,
                        "\u099f\u09cd\u09b0\u09c7\u09a1 \u09b2\u09be\u0987\u09b8\u09c7\u09a8\u09cd\u09b8 \u098f\u09b0 \u098f\u0995\u09cd\u09b8\u09aa\u09be\u09df\u09be\u09b0 \u09a4\u09be\u09b0\u09bf\u0996");
                return;
            }
            case 4: {
                Fragment fragment = this.fragment;
                View view1 = fragment.getView();
                if (view1 != null) {
                    Navigation.findNavController(view1).popBackStack();
                }
                return;
            }
            case 5: {
                // Uses the same submit path as the default branch; only the "next" tag differs.
                this.fragment.submitForm("next");
                return;
            }
            default: {
                this.fragment.submitForm("submit");
                return;
            }
        }
    }
}
