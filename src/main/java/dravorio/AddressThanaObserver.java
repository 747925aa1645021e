/*
 * Fills the thana spinner for the present address from a location list delivered by LiveData.
 * Active entries of location type 3 are kept and stored in presentThanaList. A name list headed by
 * a fixed placeholder backs a new adapter, and a DistrictSpinnerListener is attached. The matched
 * position is written into the caller's shared Ref.IntRef, which the update-mode selection then
 * reads back.
 */
package dravorio;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.DistrictSpinnerListener;

import app.ui.common.SpinnerAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import app.delivery3.DistrictData;
import dallanor.DalbeRenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AddressThanaObserver implements Observer {
    public final FragmentAddressInfo fragment;
    public final AppCompatSpinner spinner;
    /**
     * Shared with the caller and only written on an id match, so an unmatched selectedId leaves
     * its previous value in place.
     */
    public final Ref.IntRef selectedThana;
    public final int selectedId;

    public AddressThanaObserver(FragmentAddressInfo fragmentAddressInfo, AppCompatSpinner appCompatSpinner, Ref.IntRef intRef, int i2) {
        this.fragment = fragmentAddressInfo;
        this.spinner = appCompatSpinner;
        this.selectedThana = intRef;
        this.selectedId = i2;
    }

    @Override
    public final void onChanged(Object obj) {
        Iterable innerDataList = (List) obj;
        DalbeRenViewModel viewModel = this.fragment.getViewModel();
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = innerDataList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            DistrictData data = (DistrictData) item;
            // Same filter as the permanent-address thana observer: location type 3 and active,
            // regardless of parent id.
            if (data.getLocationType() == 3 && data.isActive()) {
                filtered.add(item);
            }
        }
        viewModel.presentThanaList = filtered;
        List names = CollectionsKt.mutableListOf(new String[]{"\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8"});
        Iterator<DistrictData> thanaIterator = this.fragment.getViewModel().presentThanaList.iterator();
        int index = 0;
        while (thanaIterator.hasNext()) {
            DistrictData data = thanaIterator.next();
            // The placeholder holds position 0, so the first thana is at 1; with ids 2, 6, 8 and
            // selectedId 8, element becomes 3.
            int position = index + 1;
            String name = data.getName();
            // The name is checked and appended before the id comparison, so a null name throws
            // before element can change for that entry.
            Objects.requireNonNull(name);
            names.add(name);
            if (this.selectedId == data.getId()) {
                this.selectedThana.element = position;
            }
            index = position;
        }
        // Shares the thanaNames field with AddressThanaListObserver; whichever runs last replaces
        // the other's list.
        this.fragment.thanaNames = (ArrayList) names;
        this.spinner.setAdapter(new SpinnerAdapter(this.fragment.requireContext(), R.layout.item_view_spinner_item, this.fragment.thanaNames));
        // Outside update mode position 0, the placeholder, is always chosen.
        if (this.fragment.isUpdateMode) {
            this.spinner.setSelection(this.selectedThana.element);
        } else {
            this.spinner.setSelection(0);
        }
        this.spinner.setOnItemSelectedListener(new DistrictSpinnerListener(this.fragment));
    }
}
