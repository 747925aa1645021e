/*
 * Handles a choice in a list dialog of phone numbers by calling the chosen number through
 * DialogUtils.callNumber. Mode 0 treats the fragment as an AllOrdersFragment and any other mode as
 * a ReattemptBottomSheetFragment. The cast fails if the fragment is of the other type.
 */
package app.allorders;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.reattempt.ReattemptBottomSheetFragment;
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment;
import app.ui.common.DialogUtils;

public final class PhoneNumberDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Fragment fragment;
    /**
     * Entries 0 and 1 match dialog items 0 and 1. The array needs at least as many entries as the
     * position tapped.
     */
    public final String[] numberLists;
    public PhoneNumberDialogListener(Fragment fragment,String[] numberLists,int mode){
        this.mode = mode;
        this.fragment = fragment;
        this.numberLists = numberLists;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
        switch (mode){
            case 0: allOrdersNumberChosen((AllOrdersFragment) fragment,numberLists,which);
                break;
            default: reattemptNumberChosen((ReattemptBottomSheetFragment) fragment,numberLists,which);
                break;
        }
    }

    private static final void allOrdersNumberChosen(AllOrdersFragment fragment, String[] numberLists, int which) {
        String number;
        // Only positions 0 and 1 place a call. Any other position is ignored, so a third number
        // listed in the dialog would do nothing.
        switch (which) {
            case 0:
                number = numberLists[0];
                DialogUtils.callNumber(fragment, number);
                break;
            case 1:
                number = numberLists[1];
                DialogUtils.callNumber(fragment, number);
        }

    }

    private static final void reattemptNumberChosen(ReattemptBottomSheetFragment fragment, String[] numberLists, int which) {
        String number;
        switch (which) {
            case 0:
                number = numberLists[0];
                DialogUtils.callNumber(fragment, number);
                break;
            case 1:
                number = numberLists[1];
                DialogUtils.callNumber(fragment, number);
        }

    }
}
