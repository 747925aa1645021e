/*
 * Handles clicks on the shop update screen. Mode 0 goes back, mode 1 starts a district choice by
 * clearing the district and area fields and loading all areas, and any other mode opens the area
 * picker. The area picker opens unless the district field is present and blank. It lists
 * fragment.pendingTypes, which this class never fills. DokanUpdateObserver mode 1 handles the area
 * load's result, and AreaSelectionHandler handles a picked area.
 */
package wellera.dokan;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.t0;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.BankFragmentBinding;
import app.dokan.area.DokanAreaBottomSheet;
import app.ui.common.DialogUtils;
import com.bd.deliverytiger.app.ui.wellera.wellera_settings.DokanUpdateFragment;
import wellera.home.AreaAllFetch;
import wellera.home.ShopViewModel;


import java.util.ArrayList;

public final class DokanUpdateClickListener implements View.OnClickListener {

    public final int mode;
    public final DokanUpdateFragment fragment;

    public DokanUpdateClickListener(DokanUpdateFragment fragment,int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (this.mode){
            case 0: onBackClick((DokanUpdateFragment)fragment,view);
                break;
            case 1:onDistrictClick((DokanUpdateFragment) fragment,view);
                break;
            default:onAreaClick((DokanUpdateFragment)fragment,view);
                break;

        }

    }

    private static final void onBackClick(DokanUpdateFragment fragment, View view) {
        // findNavController throws if the fragment is not hosted inside a navigation host.
        NavController navController = NavHostFragment.findNavController(fragment);

        navController.popBackStack();
    }

    private static final void onDistrictClick(DokanUpdateFragment fragment, View view) {
        DialogUtils.hideKeyboard(fragment);
        BankFragmentBinding binding = fragment.binding;
        if (binding != null) {
            EditText districtEditText = (EditText) binding.districtEditText;
            if (districtEditText != null) {
                Editable districtText = districtEditText.getText();
                if (districtText != null) {
                    districtText.clear();
                }
            }
        }

        // Both fields are emptied before the areas reload. Until the district field is filled
        // again, the area button shows the "select district" toast instead of the picker.
        BankFragmentBinding areaBinding = fragment.binding;
        if (areaBinding != null) {
            EditText areaEditText = (EditText) areaBinding.areaEditText;
            if (areaEditText != null) {
                Editable areaText = areaEditText.getText();
                if (areaText != null) {
                    areaText.clear();
                }
            }
        }

        ShopViewModel viewModel = fragment.getViewModel();
        androidx.lifecycle.MutableLiveData liveData = t0.j(true, 0, 2, null, viewModel.state);
        // loads all areas in the view model's scope
        new AreaAllFetch().fetch(viewModel, liveData);
        // Each click creates a new LiveData and attaches a new observer to it, tied to the view
        // lifecycle so it stops when the view is destroyed.
        liveData.observe(fragment.getViewLifecycleOwner(), new DokanUpdateObserver(fragment,1));
    }

    private static final void onAreaClick(DokanUpdateFragment fragment, View view) {
        DialogUtils.hideKeyboard(fragment);
        BankFragmentBinding binding = fragment.binding;
        EditText districtEditText;
        Editable districtText;
        // isDistrictBlank starts true and is cleared when the binding, the field or its text is
        // null, or when the text has any non-whitespace character. So only a present, blank field
        // blocks the picker. For example, "  " shows the toast, while a missing binding still
        // opens the sheet.
        boolean isDistrictBlank = true;
        if (binding == null || (districtEditText = (EditText) binding.districtEditText) == null || (districtText = districtEditText.getText()) == null || !kotlin.text.StringsKt.isBlank(districtText)) {
            isDistrictBlank = false;
        }

        if (isDistrictBlank) {
            Context context = fragment.getContext();
            if (context != null) {
                DialogUtils.showToast(context, "Please select district first!",0);
            }
        } else {
            // The sheet gets the fragment's own list object, not a copy.
            ArrayList dataList = fragment.pendingTypes;
            DokanAreaBottomSheet bottomSheetFragment = new DokanAreaBottomSheet();
            bottomSheetFragment.allPlaces = dataList;
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            bottomSheetFragment.show(fragmentManager, DokanAreaBottomSheet.TAG);
            // A place chosen in the sheet is handed to an AreaSelectionHandler bound to this
            // fragment.
            bottomSheetFragment.onPlaceSelected = new AreaSelectionHandler(fragment);
        }

    }
}
