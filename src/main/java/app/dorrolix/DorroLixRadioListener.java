/*
 * Reacts to the choice between the auto and manual radio buttons in a dialog. It writes the
 * startPage/loadedCount mode pair on the fragment, reloads the screen through observeScreenData,
 * and closes the dialog. A checked id other than check_auto or check_manual changes nothing and
 * leaves the dialog open.
 */
package app.dorrolix;

import android.widget.RadioGroup;


import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment;
import com.bd.deliverytiger.app.utils.CustomRadioButtonDorroLix;

public final class DorroLixRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * autoRadio and manualRadio may be null; each is unchecked only after a null check, while
     * dialog is used without one.
     */
    public final CustomRadioButtonDorroLix autoRadio;
    public final DorroLixFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final CustomRadioButtonDorroLix manualRadio;

    public DorroLixRadioListener(CustomRadioButtonDorroLix customRadioButtonDorroLix, DorroLixFragment dorroLixFragment, androidx.appcompat.app.AlertDialog dialog, CustomRadioButtonDorroLix customRadioButtonDorroLix2) {
        this.autoRadio = customRadioButtonDorroLix;
        this.fragment = dorroLixFragment;
        this.dialog = dialog;
        this.manualRadio = customRadioButtonDorroLix2;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CustomRadioButtonDorroLix customRadioButtonDorroLix = this.autoRadio;
        DorroLixFragment dorroLixFragment = this.fragment;
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        CustomRadioButtonDorroLix customRadioButtonDorroLix2 = this.manualRadio;
        int defaultCode = DorroLixFragment.DEFAULT_CODE;
        // The id passed in is the checked radio button's view id, which is compared against the
        // two known ids.
        if (i == R.id.check_auto) {
            if (customRadioButtonDorroLix != null) {
                // Choosing check_auto clears the checked state of the stored autoRadio.
                customRadioButtonDorroLix.setChecked(false);
            }
            // Both fields are set before observeScreenData so the reload sees the new pair.
            // check_auto gives (1, 0) and check_manual gives (0, 1). DorroLixStateObserver uses
            // these exact pairs to choose the dashboard rows.
            dorroLixFragment.startPage = 1;
            dorroLixFragment.loadedCount = 0;
            dorroLixFragment.observeScreenData();
            // The dialog is dismissed only after the reload has been requested, in both branches.
            dialog.dismiss();
        } else if (i == R.id.check_manual) {
            if (customRadioButtonDorroLix2 != null) {
                customRadioButtonDorroLix2.setChecked(false);
            }
            dorroLixFragment.startPage = 0;
            dorroLixFragment.loadedCount = 1;
            dorroLixFragment.observeScreenData();
            dialog.dismiss();
        }
    }
}
