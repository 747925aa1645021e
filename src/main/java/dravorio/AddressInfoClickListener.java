/*
 * Routes clicks on the address-info screen to one of six branches on the owning
 * FragmentAddressInfo, chosen by the index fixed at construction. Two branches store an image slot
 * in the fragment's selectedIndex and then open the picker. Two move away from the screen, and the
 * other two pass a "next" or "submit" action string to handleAction. No state is kept here beyond
 * the fragment reference and the index.
 */
package dravorio;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;

public final class AddressInfoClickListener implements View.OnClickListener {
    public final FragmentAddressInfo fragment;
    /**
     * Picks the branch in onClick: 0 to 4 each have their own action, and every other value,
     * negative ones included, falls through to the submit branch.
     */
    public final int defaultIndex;

    public AddressInfoClickListener(FragmentAddressInfo fragment, int i) {
        this.defaultIndex = i;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        int i = this.defaultIndex;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                FragmentAddressInfo fragmentAddressInfo = (FragmentAddressInfo) fragment;
                int i2 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo, "this$0");
                // selectedIndex is written before openImagePicker runs, so the fragment already
                // holds slot 2 when the picker starts; case 1 does the same with slot 4.
                fragmentAddressInfo.selectedIndex = 2;
                fragmentAddressInfo.openImagePicker();
                return;
            case 1:
                FragmentAddressInfo fragmentAddressInfo2 = (FragmentAddressInfo) fragment;
                int i3 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo2, "this$0");
                fragmentAddressInfo2.selectedIndex = 4;
                fragmentAddressInfo2.openImagePicker();
                return;
            case 2:
                FragmentAddressInfo fragmentAddressInfo3 = (FragmentAddressInfo) fragment;
                int i4 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo3, "this$0");
                androidx.fragment.app.FragmentManager fragmentManager = fragmentAddressInfo3.getFragmentManager();
                // getFragmentManager is null while the fragment is detached; the click is then
                // dropped instead of failing.
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                    return;
                }
                return;
            case 3:
                FragmentAddressInfo fragmentAddressInfo4 = (FragmentAddressInfo) fragment;
                int i5 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo4, "this$0");
                View view2 = fragmentAddressInfo4.getView();
                // getView is null before the view exists or after it is destroyed, and
                // findNavController needs a view, so navigation is skipped then.
                if (view2 != null) {
                    Navigation.findNavController(view2).navigate(R.id.fragmentGuarantorInfo, null, null);
                    return;
                }
                return;
            case 4:
                FragmentAddressInfo fragmentAddressInfo5 = (FragmentAddressInfo) fragment;
                int i6 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo5, "this$0");
                fragmentAddressInfo5.handleAction("next");
                return;
            default:
                FragmentAddressInfo fragmentAddressInfo6 = (FragmentAddressInfo) fragment;
                int i7 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo6, "this$0");
                fragmentAddressInfo6.handleAction("submit");
                return;
        }
    }
}
