/*
 * Opens a date picker for one of three date fields of a UiComponent's form, chosen by the action
 * code. Code 0 calls choiceStateTwo with 2 and the tradeliesencExpireDateTV field, and code 1
 * calls choiceStateOne with 1 and the DOBET field. Any other code calls choiceStateFour with 4 and
 * the nominee's nomDOBET field.
 */
package app.ui.form;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;

import app.date.picker.DatePickerHelper;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int action;
    public final UiComponent uiComponent;
    /**
     * Passed to every showDatePicker call together with the target text field. The listener only
     * forwards it.
     */
    public final FragmentManager childFragmentManager;

    public DatePickerClickListener(UiComponent component, FragmentManager fragmentManager, int i) {
        this.action = i;
        this.uiComponent = component;
        this.childFragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(View view) {
        UiComponent component = this.uiComponent;
        FragmentManager fragmentManager = this.childFragmentManager;
        switch (this.action) {
            case 0:
                // Unlike the image-picker listeners, these helper fields and bindings are used
                // without null checks, so they must be set before any click.
                DatePickerHelper choiceStateTwo = component.choiceStateTwo;
                TextInputEditText textInputEditText = component.binding.tradeliesencExpireDateTV;
                choiceStateTwo.showDatePicker(2, fragmentManager, textInputEditText);
                return;
            case 1:
                DatePickerHelper choiceStateOne = component.choiceStateOne;
                TextInputEditText textInputEditText2 = component.binding.DOBET;
                choiceStateOne.showDatePicker(1, fragmentManager, textInputEditText2);
                return;
            default:
                DatePickerHelper choiceStateFour = component.choiceStateFour;
                TextInputEditText textInputEditText3 = component.binding.nomineeDetails.nomDOBET;
                choiceStateFour.showDatePicker(4, fragmentManager, textInputEditText3);
                return;
        }
    }
}
