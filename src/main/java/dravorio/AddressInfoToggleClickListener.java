/*
 * Handles a second set of clicks on the same FragmentAddressInfo screen, again picking the branch
 * by the index given at construction. Three indices set selectedIndex to image slots 1, 3 and 5
 * before opening the picker, alongside slots 2 and 4 set by AddressInfoClickListener. The other
 * indices navigate up, toggle the address list between wrapped-content height and a collapsed
 * state, or pass "save" to handleAction.
 */
package dravorio;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import binding.AddressFormBinding;
import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;

public final class AddressInfoToggleClickListener implements View.OnClickListener {
    public final FragmentAddressInfo fragment;
    /**
     * Values 0 to 4 select specific actions; any other value runs the save branch.
     */
    public final int defaultIndex;

    public AddressInfoToggleClickListener(FragmentAddressInfo fragment, int i) {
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
                // The slot is stored before openImagePicker is called, so the fragment already
                // holds it when the picker starts; cases 1 and 2 follow the same order with slots
                // 3 and 5.
                fragmentAddressInfo.selectedIndex = 1;
                fragmentAddressInfo.openImagePicker();
                return;
            case 1:
                FragmentAddressInfo fragmentAddressInfo2 = (FragmentAddressInfo) fragment;
                int i3 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo2, "this$0");
                fragmentAddressInfo2.selectedIndex = 3;
                fragmentAddressInfo2.openImagePicker();
                return;
            case 2:
                FragmentAddressInfo fragmentAddressInfo3 = (FragmentAddressInfo) fragment;
                int i4 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo3, "this$0");
                fragmentAddressInfo3.selectedIndex = 5;
                fragmentAddressInfo3.openImagePicker();
                return;
            case 3:
                FragmentAddressInfo fragmentAddressInfo4 = (FragmentAddressInfo) fragment;
                int i5 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo4, "this$0");
                View view2 = fragmentAddressInfo4.getView();
                if (view2 != null) {
                    // navigateUp moves up the navigation graph, whereas the back action in
                    // AddressInfoClickListener pops the fragment manager's back stack.
                    Navigation.findNavController(view2).navigateUp();
                    return;
                }
                return;
            case 4:
                FragmentAddressInfo fragmentAddressInfo5 = (FragmentAddressInfo) fragment;
                int i6 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo5, "this$0");
                // The toggle reads the list's current height: any value other than -2
                // (WRAP_CONTENT) counts as collapsed and is expanded here, while a list already at
                // -2 goes to collapseRecyclerView.
                AddressFormBinding formViewHolder = fragmentAddressInfo5.binding;
                // A null binding ends in throw null, which is a NullPointerException, after
                // app.ui.common.Intrinsics.y("binding"). The same holds for each later binding check.
                if (formViewHolder == null) {
                    app.ui.common.Intrinsics.y("binding");
                    throw null;
                } else if (formViewHolder.rcvAdressInfo.getLayoutParams().height != -2) {
                    // Expand the list to wrap its content
                    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
                    // binding is read again before each use, each read with its own null check,
                    // rather than reusing formViewHolder.
                    AddressFormBinding formViewHolder2 = fragmentAddressInfo5.binding;
                    if (formViewHolder2 != null) {
                        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the next
                        // click finds -2 and takes the collapse branch.
                        formViewHolder2.rcvAdressInfo.setLayoutParams(layoutParams);
                        AddressFormBinding formViewHolder3 = fragmentAddressInfo5.binding;
                        if (formViewHolder3 != null) {
                            ImageView imageView = formViewHolder3.ivExpand;
                            // requireContext throws IllegalStateException if the fragment is not
                            // attached, unlike the null-tolerant getView lookup in the navigate-up
                            // branch.
                            Context m0 = fragmentAddressInfo5.requireContext();
                            imageView.setImageDrawable(ContextCompat.getDrawable(m0, R.drawable.ic_arrow_minimize_rcv));
                            return;
                        }
                        app.ui.common.Intrinsics.y("binding");
                        throw null;
                    }
                    app.ui.common.Intrinsics.y("binding");
                    throw null;
                } else {
                    // Only reached when the height is already -2; setting the collapsed height and
                    // icon is left to the fragment.
                    fragmentAddressInfo5.collapseRecyclerView();
                    return;
                }
            default:
                FragmentAddressInfo fragmentAddressInfo6 = (FragmentAddressInfo) fragment;
                int i7 = FragmentAddressInfo.DEFAULT_INDEX;
                app.ui.common.Intrinsics.m(fragmentAddressInfo6, "this$0");
                fragmentAddressInfo6.handleAction("save");
                return;
        }
    }
}
