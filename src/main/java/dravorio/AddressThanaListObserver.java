/*
 * Fills the thana spinner for the permanent address from a location list delivered by LiveData. It
 * keeps active entries of location type 3, stores only those in permanentThanaList, builds a name
 * list headed by a fixed placeholder and wires a WardSpinnerListener. The preselected position
 * goes through the caller's shared Ref.IntRef rather than a local, so the caller can read it after
 * the callback returns.
 */
package dravorio;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;
import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.WardSpinnerListener;

import app.ui.common.SpinnerAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import app.delivery3.DistrictData;
import dallanor.DalbeRenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AddressThanaListObserver implements Observer {
    public final FragmentAddressInfo fragment;
    public final AppCompatSpinner spinner;
    /**
     * Mutable box shared with the caller; it is written only when an entry matches selectedId, so
     * without a match it keeps whatever value it held before.
     */
    public final Ref.IntRef selectedThana;
    public final int selectedId;

    public AddressThanaListObserver(FragmentAddressInfo fragmentAddressInfo, AppCompatSpinner appCompatSpinner, Ref.IntRef intRef, int i2) {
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
            // Unlike the district observer, this filter keys on location type 3, not on parent id,
            // and the view model receives the filtered list rather than the raw one.
            if (data.getLocationType() == 3 && data.isActive()) {
                filtered.add(item);
            }
        }
        viewModel.permanentThanaList = filtered;
        List names = CollectionsKt.mutableListOf(new String[]{"\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8"});
        Iterator<DistrictData> thanaIterator = this.fragment.getViewModel().permanentThanaList.iterator();
        int index = 0;
        while (thanaIterator.hasNext()) {
            DistrictData data = thanaIterator.next();
            // Position is index plus one because the placeholder occupies position 0; example: ids
            // 4 and 7 with selectedId 7 set element to 2.
            int next = index + 1;
            if (this.selectedId == data.getId()) {
                this.selectedThana.element = next;
            }
            String name = data.getName();
            // A null name throws NullPointerException here, possibly after element was already
            // updated for this entry.
            Objects.requireNonNull(name);
            names.add(name);
            index = next;
        }
        // thanaNames is the same fragment field written by AddressThanaObserver, so the last
        // emission of either wins.
        this.fragment.thanaNames = (ArrayList) names;
        this.spinner.setAdapter(new SpinnerAdapter(this.fragment.requireContext(), R.layout.item_view_spinner_item, this.fragment.thanaNames));
        // In update mode the spinner shows the shared box's value, which may come from an earlier
        // write if no entry matched now.
        if (this.fragment.isUpdateMode) {
            this.spinner.setSelection(this.selectedThana.element);
        } else {
            this.spinner.setSelection(0);
        }
        this.spinner.setOnItemSelectedListener(new WardSpinnerListener(this.fragment));
    }
}
