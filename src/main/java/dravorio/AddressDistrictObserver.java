/*
 * Fills a district spinner from a district list delivered by LiveData. Mode 0 fills it for the
 * present address and any other mode for the permanent address. Each emission stores the raw list
 * in the matching view model field and keeps only active entries whose parent id is 0. It then
 * builds a name list headed by a fixed placeholder, installs a new adapter, picks the selection
 * and attaches a listener that receives both the raw and the filtered lists. Both modes write the
 * same fragment field districtNames, so whichever emission arrives last owns it.
 */
package dravorio;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.AreaSpinnerListener;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.CitySpinnerListener;

import app.ui.common.SpinnerAdapter;
import kotlin.collections.CollectionsKt;
import app.delivery3.DistrictData;
import dallanor.DalbeRenViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AddressDistrictObserver implements Observer {
    public final int mode;
    public final FragmentAddressInfo fragment;
    public final AppCompatSpinner spinner;
    /**
     * Id of the district to preselect; it only takes effect when the fragment is in update mode.
     */
    public final int selectedId;

    public AddressDistrictObserver(FragmentAddressInfo fragmentAddressInfo, AppCompatSpinner appCompatSpinner, int i2, int i3) {
        this.mode = i3;
        this.fragment = fragmentAddressInfo;
        this.spinner = appCompatSpinner;
        this.selectedId = i2;
    }

    @Override
    public final void onChanged(Object obj) {
        // Mode 0 targets presentDistrictList and an AreaSpinnerListener; every other value targets
        // permanentDistrictList and a CitySpinnerListener.
        switch (this.mode) {
            case 0: {
                List dataList = (List) obj;
                DalbeRenViewModel viewModel = this.fragment.getViewModel();
                viewModel.presentDistrictList = dataList;
                ArrayList activeList = new ArrayList<>();
                // Iterates the view model field just assigned, which holds the same list as
                // dataList.
                for (Object item : this.fragment.getViewModel().presentDistrictList) {
                    DistrictData data = (DistrictData) item;
                    // Only active top-level entries reach the spinner; an active entry with parent
                    // id 3, for example, is dropped.
                    if (data.isActive() && data.getParentId() == 0) {
                        activeList.add(item);
                    }
                }
                // The placeholder takes position 0, so each district sits one past its index in
                // activeList, which is why index starts at 1.
                List names = CollectionsKt.mutableListOf(new String[]{"\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8"});
                int index = 1;
                int selectedIndex = 0;
                for (Object item : activeList) {
                    DistrictData data = (DistrictData) item;
                    // Example: activeList holds ids 5 and 9 and selectedId is 9, so names becomes
                    // placeholder, first, second and selectedIndex ends at 2. With no match it
                    // stays 0, the placeholder; with a repeated id the last match wins.
                    if (this.selectedId == data.getId()) {
                        selectedIndex = index;
                    }
                    String name = data.getName();
                    // A null district name throws NullPointerException here, before the adapter is
                    // replaced.
                    Objects.requireNonNull(name);
                    names.add(name);
                    index++;
                }
                this.fragment.districtNames = (ArrayList) names;
                this.spinner.setAdapter(new SpinnerAdapter(this.fragment.requireContext(), R.layout.item_view_spinner_item, this.fragment.districtNames));
                // Outside update mode the placeholder is shown whatever selectedId holds.
                if (this.fragment.isUpdateMode) {
                    this.spinner.setSelection(selectedIndex);
                } else {
                    this.spinner.setSelection(0);
                }
                // The listener gets the unfiltered dataList and activeList, whose positions are
                // one behind the spinner's because of the placeholder.
                this.spinner.setOnItemSelectedListener(new AreaSpinnerListener(this.fragment, dataList, activeList));
                return;
            }
            default: {
                List dataList = (List) obj;
                DalbeRenViewModel viewModel = this.fragment.getViewModel();
                // Same steps as mode 0, but reading and writing permanentDistrictList and ending
                // with a CitySpinnerListener.
                viewModel.permanentDistrictList = dataList;
                ArrayList activeList = new ArrayList<>();
                for (Object item : this.fragment.getViewModel().permanentDistrictList) {
                    DistrictData data = (DistrictData) item;
                    if (data.isActive() && data.getParentId() == 0) {
                        activeList.add(item);
                    }
                }
                List names = CollectionsKt.mutableListOf(new String[]{"\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8"});
                int index = 1;
                int selectedIndex = 0;
                for (Object item : activeList) {
                    DistrictData data = (DistrictData) item;
                    if (this.selectedId == data.getId()) {
                        selectedIndex = index;
                    }
                    String name = data.getName();
                    Objects.requireNonNull(name);
                    names.add(name);
                    index++;
                }
                this.fragment.districtNames = (ArrayList) names;
                this.spinner.setAdapter(new SpinnerAdapter(this.fragment.requireContext(), R.layout.item_view_spinner_item, this.fragment.districtNames));
                if (this.fragment.isUpdateMode) {
                    this.spinner.setSelection(selectedIndex);
                } else {
                    this.spinner.setSelection(0);
                }
                this.spinner.setOnItemSelectedListener(new CitySpinnerListener(this.fragment, dataList, activeList));
                return;
            }
        }
    }
}
