/*
 * Routes a click to one image picker on a UiComponent, chosen by the action code fixed at
 * construction. Codes 0 to 4 map to sectionPicker7, 9, 11, 13 and 15, code 5 maps to
 * sectionPicker1, code 6 to sectionPicker3, and every other code to sectionPicker5. Each picker is
 * null-checked, so a click whose picker is unset does nothing. SecondaryActionClickListener covers
 * the even-numbered picker fields in the same way.
 */
package app.ui.form;

import android.view.View;

import app.date.picker.BannerImageBinder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses which picker onClick uses. Any value outside 0 to 6 falls through to sectionPicker5.
     */
    public final int action;
    public final UiComponent uiComponent;

    public ActionClickListener(UiComponent component, int i) {
        this.action = i;
        this.uiComponent = component;
    }

    @Override
    public final void onClick(View view) {
        UiComponent component = this.uiComponent;
        switch (this.action) {
            case 0:
                BannerImageBinder sectionPicker7 = component.sectionPicker7;
                // The picker field is read at click time rather than at construction, so a picker
                // assigned after the listener was created is still used.
                if (sectionPicker7 != null) {
                    sectionPicker7.pickImage();
                    return;
                }
                return;
            case 1:
                BannerImageBinder sectionPicker9 = component.sectionPicker9;
                if (sectionPicker9 != null) {
                    sectionPicker9.pickImage();
                    return;
                }
                return;
            case 2:
                BannerImageBinder sectionPicker11 = component.sectionPicker11;
                if (sectionPicker11 != null) {
                    sectionPicker11.pickImage();
                    return;
                }
                return;
            case 3:
                BannerImageBinder sectionPicker13 = component.sectionPicker13;
                if (sectionPicker13 != null) {
                    sectionPicker13.pickImage();
                    return;
                }
                return;
            case 4:
                BannerImageBinder sectionPicker15 = component.sectionPicker15;
                if (sectionPicker15 != null) {
                    sectionPicker15.pickImage();
                    return;
                }
                return;
            case 5:
                BannerImageBinder sectionPicker1 = component.sectionPicker1;
                if (sectionPicker1 != null) {
                    sectionPicker1.pickImage();
                    return;
                }
                return;
            case 6:
                BannerImageBinder sectionPicker3 = component.sectionPicker3;
                if (sectionPicker3 != null) {
                    sectionPicker3.pickImage();
                    return;
                }
                return;
            default:
                BannerImageBinder sectionPicker5 = component.sectionPicker5;
                if (sectionPicker5 != null) {
                    sectionPicker5.pickImage();
                    return;
                }
                return;
        }
    }
}
