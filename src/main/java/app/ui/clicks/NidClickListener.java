/*
 * Handles taps on controls of the NID verification fragment, with the action chosen by the type
 * given at construction. Type 0 opens a Material date picker, and the confirmed selection goes
 * through CallbackAdapter to SetDateTextLambda on the same fragment. Any other type acts like the
 * system back button.
 */
package app.ui.clicks;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.allorders.CallbackAdapter;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.ekyc.NidVerificaionFragment;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class NidClickListener implements View.OnClickListener {
    public final int type;

    public final NidVerificaionFragment fragment;

    @Override
    public final void onClick(View view) {
        NidVerificaionFragment v = this.fragment;
        switch (this.type) {
            case 0:
                NidVerificaionFragment.Companion companion = NidVerificaionFragment.Companion;
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                builder.setTheme(R.style.CustomMaterialCalendarTheme);
                builder.setTitleText("Select your birthday");
                MaterialDatePicker<Long> picker = builder.build();
                // The picker is shown through the fragment's child fragment manager under the tag
                // Picker. It is tied to this fragment rather than to the activity.
                picker.show(v.getChildFragmentManager(), "Picker");
                // The confirm listener is added right after show, before the user can press
                // confirm.
                picker.addOnPositiveButtonClickListener(new CallbackAdapter(new SetDateTextLambda(v), 3));
                return;
            default:
                NidVerificaionFragment.Companion companion2 = NidVerificaionFragment.Companion;
                // getActivity is null once the fragment is detached, and then the tap does
                // nothing.
                ComponentActivity activity = v.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }

    public NidClickListener(NidVerificaionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
