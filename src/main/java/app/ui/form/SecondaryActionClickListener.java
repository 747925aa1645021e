/*
 * Sends a click to one image picker on a UiComponent, chosen by the action code given at
 * construction. Codes 0 to 3 map to sectionPicker8, 10, 12 and 14, code 4 maps to sectionPicker2,
 * code 5 to sectionPicker4, and any other code to sectionPicker6. A null picker makes the click a
 * no-op. The odd-numbered pickers are handled by ActionClickListener in the same pattern.
 */
package app.ui.form;

import android.view.View;

import app.date.picker.BannerImageBinder;

public final class SecondaryActionClickListener implements View.OnClickListener {
    /**
     * Any value below 0 or above 5 reaches the default branch and sectionPicker6.
     */
    public final int action;
    public final UiComponent uiComponent;

    public SecondaryActionClickListener(UiComponent component, int i) {
        this.action = i;
        this.uiComponent = component;
    }

    @Override
    public final void onClick(View view) {
        UiComponent component = this.uiComponent;
        switch (this.action) {
            case 0:
                // The field is read on each click, so it reflects whichever picker the component
                // holds at that moment.
                BannerImageBinder sectionPicker8 = component.sectionPicker8;
                if (sectionPicker8 != null) {
                    sectionPicker8.pickImage();
                }
                return;
            case 1:
                BannerImageBinder sectionPicker10 = component.sectionPicker10;
                if (sectionPicker10 != null) {
                    sectionPicker10.pickImage();
                }
                return;
            case 2:
                BannerImageBinder sectionPicker12 = component.sectionPicker12;
                if (sectionPicker12 != null) {
                    sectionPicker12.pickImage();
                }
                return;
            case 3:
                BannerImageBinder sectionPicker14 = component.sectionPicker14;
                if (sectionPicker14 != null) {
                    sectionPicker14.pickImage();
                }
                return;
            case 4:
                BannerImageBinder sectionPicker2 = component.sectionPicker2;
                if (sectionPicker2 != null) {
                    sectionPicker2.pickImage();
                }
                return;
            case 5:
                BannerImageBinder sectionPicker4 = component.sectionPicker4;
                if (sectionPicker4 != null) {
                    sectionPicker4.pickImage();
                }
                return;
            default:
                BannerImageBinder sectionPicker6 = component.sectionPicker6;
                if (sectionPicker6 != null) {
                    sectionPicker6.pickImage();
                }
                return;
        }
    }
}
