/*
 * Handles two personal info buttons: mode 0 sends the "save" action to the fragment, and any other
 * mode starts an image picker with cropping enabled.
 */
package dravorio;

import android.view.View;

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentPersonalInfo;

import imagepicker.ImagePickerBuilder;

public final class PersonalInfoSaveClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentPersonalInfo fragment;

    public PersonalInfoSaveClickListener(FragmentPersonalInfo fragmentPersonalInfo, int i2) {
        this.mode = i2;
        this.fragment = fragmentPersonalInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.handleAction("save");
                return;
            default: {
                // imageRequestType is set to 4 before the picker starts, and the result goes to a
                // PersonalInfoIntentHandler bound to the same fragment.
                this.fragment.imageRequestType = 4;
                ImagePickerBuilder builder = new ImagePickerBuilder(this.fragment);
                builder.crop = true;
                builder.start(new PersonalInfoIntentHandler(this.fragment));
                return;
            }
        }
    }
}
