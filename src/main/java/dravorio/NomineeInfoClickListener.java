/*
 * Handles clicks on the nominee-info screen, with the type given at construction choosing the
 * action: 0 opens a birthday date picker, 1 saves through handleButtonAction, 2 navigates up, 3
 * moves on to the bank-info screen, and 4 or any other value opens the image picker after setting
 * the fragment's status to 1 or 3.
 */
package dravorio;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.addorder.ConsumerAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentNomineeInfo;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class NomineeInfoClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentNomineeInfo fragment;

    public NomineeInfoClickListener(FragmentNomineeInfo fragmentNomineeInfo, int i) {
        this.type = i;
        this.fragment = fragmentNomineeInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FragmentNomineeInfo fragmentNomineeInfo = this.fragment;
                int i = FragmentNomineeInfo.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragmentNomineeInfo, "this$0");
                // The picker is shown under the fragment's child fragment manager with tag Picker;
                // the positive-button listener is attached right after show, which still catches
                // the confirmation since that comes later, and NomineeDateFormatter wrapped in
                // ConsumerAdapter receives the chosen date.
                MaterialDatePicker.Builder<Long> datePicker = MaterialDatePicker.Builder.datePicker();
                datePicker.setTheme(R.style.CustomMaterialCalendarTheme);
                datePicker.setTitleText("Select your birthday");
                MaterialDatePicker<Long> build = datePicker.build();
                build.show(fragmentNomineeInfo.getChildFragmentManager(), "Picker");
                NomineeDateFormatter nomineeDateFormatter = new NomineeDateFormatter(fragmentNomineeInfo);
                build.addOnPositiveButtonClickListener(new ConsumerAdapter(nomineeDateFormatter, 3));
                return;
            case 1:
                FragmentNomineeInfo fragmentNomineeInfo2 = this.fragment;
                int i2 = FragmentNomineeInfo.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragmentNomineeInfo2, "this$0");
                // Passes the fixed action name save; the fragment decides what that action does.
                fragmentNomineeInfo2.handleButtonAction("save");
                return;
            case 2:
                Fragment fragment = this.fragment;
                int i3 = FragmentNomineeInfo.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both navigation branches do nothing when the fragment has no view.
                View view2 = fragment.getView();
                if (view2 != null) {
                    Navigation.findNavController(view2).navigateUp();
                    return;
                }
                return;
            case 3:
                Fragment fragment2 = this.fragment;
                int i4 = FragmentNomineeInfo.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                View view3 = fragment2.getView();
                if (view3 != null) {
                    Navigation.findNavController(view3).navigate(R.id.fragmentBankInfo, null, null);
                    return;
                }
                return;
            case 4:
                FragmentNomineeInfo fragmentNomineeInfo3 = this.fragment;
                int i5 = FragmentNomineeInfo.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragmentNomineeInfo3, "this$0");
                // status is written before openImagePicker, so it already holds 1 here or 3 in the
                // default branch when the picker starts; it is the only thing that differs between
                // the two image branches.
                fragmentNomineeInfo3.status = 1;
                fragmentNomineeInfo3.openImagePicker();
                return;
            default:
                FragmentNomineeInfo fragmentNomineeInfo4 = this.fragment;
                int i6 = FragmentNomineeInfo.NO_SELECTION;
                Intrinsics.checkNotNullParameter(fragmentNomineeInfo4, "this$0");
                fragmentNomineeInfo4.status = 3;
                fragmentNomineeInfo4.openImagePicker();
                return;
        }
    }
}
