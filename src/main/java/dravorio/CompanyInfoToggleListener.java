/*
 * A second click dispatcher for the company-info fragment, with five branches chosen by the
 * integer given at construction. Branch 0 starts the cropping image picker after storing pending
 * index 2. Branch 2 toggles itemList between its full content height and the fragment's own
 * sizing. Branches 1 and 3 both pop the navigation back stack, and every other value saves the
 * form.
 */
package dravorio;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentCompanyInfo;

import imagepicker.ImagePickerBuilder;

public final class CompanyInfoToggleListener implements View.OnClickListener {
    /**
     * 0 to 3 select specific branches; any other value reaches the "save" call.
     */
    public final int action;
    public final FragmentCompanyInfo fragment;

    public CompanyInfoToggleListener(FragmentCompanyInfo fragmentCompanyInfo, int action) {
        this.action = action;
        this.fragment = fragmentCompanyInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FragmentCompanyInfo fragment = this.fragment;
                fragment.setPendingIndex(2);
                ImagePickerBuilder picker = new ImagePickerBuilder(fragment);
                picker.crop = true;
                picker.createIntent(new IntentLauncher(fragment));
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                View view1 = fragment.getView();
                // Skipped when the fragment has no view, so a tap after the view is destroyed does
                // nothing.
                if (view1 != null) {
                    Navigation.findNavController(view1).popBackStack();
                }
                return;
            }
            case 2: {
                FragmentCompanyInfo fragment = this.fragment;
                // Expand the list to wrap its content, or collapse it again when already expanded.
                if (fragment.getBinding().itemList.getLayoutParams().height != -2) {
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
                    fragment.getBinding().itemList.setLayoutParams(layoutParams);
                    ImageView arrowIcon = fragment.getBinding().calendarIcon;
                    Context context = fragment.requireContext();
                    arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_minimize_rcv));
                } else {
                    // Collapsing is handed to the fragment; this branch does not touch the icon on
                    // this path.
                    fragment.adjustRecyclerHeight();
                }
                return;
            }
            case 3: {
                Fragment fragment = this.fragment;
                View view1 = fragment.getView();
                if (view1 != null) {
                    Navigation.findNavController(view1).popBackStack();
                }
                return;
            }
            default: {
                // The tag passed here is the only thing that sets this apart from the click
                // listener's "next" and "submit" calls.
                this.fragment.submitForm("save");
                return;
            }
        }
    }
}
