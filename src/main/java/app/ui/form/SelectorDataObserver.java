/*
 * Fills the address-form spinners from an androidx.lifecycle Observer emission of DistrictData,
 * then selects the applicant's saved entry. When kind is 0 it builds the current-district list:
 * the raw list goes into viewModel.districts, and active entries with parent id 0 become
 * currentDistrictAdapter options. The name matching the current district id is then selected.
 * Otherwise it builds the permanent-thana list: active level-3 entries are stored in
 * viewModel.thanas and fill permanentThanaAdapter. A saved thana is selected only for prefilled
 * data. A fixed entry always comes first, before the names in list order.
 */
package app.ui.form;

import androidx.lifecycle.Observer;

import app.date.picker.TypeSpinnerController;
import app.delivery3.DistrictData;
import app.dalberen.ApplicantInfo;
import app.ui.common.Intrinsics;
import kotlin.collections.CollectionsKt;
import dallanor.DalbeRenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SelectorDataObserver implements Observer<Object> {
    // 0: current districts, otherwise permanent thanas.
    public final int kind;
    /**
     * Holds the view model whose lists get replaced and the spinner controllers, each of which is
     * null-checked before use.
     */
    public final DalbeRenFormState uiComponent;
    /**
     * Read only, for the current district id and the permanent district and thana ids.
     */
    public final ApplicantInfo dataModel;

    public SelectorDataObserver(DalbeRenFormState dalbeRenFormState, ApplicantInfo applicantInfo, int kind) {
        this.kind = kind;
        this.uiComponent = dalbeRenFormState;
        this.dataModel = applicantInfo;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // The shared defaults "" and null mean that whenever no entry matches, the spinner is
        // bound with "".
        String str = "";
        DistrictData districtData = null;
        switch (kind) {
            case 0: {
                DalbeRenFormState uiComponent = this.uiComponent;
                ApplicantInfo dataModel = this.dataModel;
                // The emitted object is cast unchecked to a list of DistrictData.
                List<DistrictData> list = (List) obj;
                Intrinsics.checkNotNullParameter(uiComponent, "$uiComponent");
                Intrinsics.checkNotNullParameter(dataModel, "$dataModel");
                DalbeRenViewModel dalbeRenViewModel = uiComponent.viewModel;
                Intrinsics.checkNotNullExpressionValue(list, "dataList");
                Objects.requireNonNull(dalbeRenViewModel);
                // viewModel.districts keeps the full emitted list, inactive and child entries
                // included; only the option list is filtered.
                dalbeRenViewModel.districts = list;
                List<DistrictData> allDistricts = uiComponent.viewModel.districts;
                ArrayList<DistrictData> arrayList = new ArrayList<>();
                for (DistrictData next : allDistricts) {
                    DistrictData districtData2 = next;
                    // Example: X (active, parent 0), Y (active, parent 7) and Z (inactive, parent
                    // 0) give the options [fixed entry, X].
                    if (districtData2.isActive() && districtData2.getParentId() == 0) {
                        arrayList.add(next);
                    }
                }
                List<String> options = CollectionsKt.mutableListOf(new String[]{"বেছে নিন"});
                for (DistrictData districtData3 : arrayList) {
                    String name = districtData3.getName();
                    Intrinsics.checkNotNull(name);
                    options.add(name);
                }
                TypeSpinnerController districtAdapter = uiComponent.currentDistrictAdapter;
                if (districtAdapter != null) {
                    districtAdapter.items = options;
                }
                // First id match among the filtered districts wins. With no match, or a null name,
                // bindOptions gets "".
                Iterator<DistrictData> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    DistrictData next2 = iterator.next();
                    if (next2.getId() == dataModel.getCurrentDistrictId()) {
                        districtData = next2;
                        break;
                    }
                }
                TypeSpinnerController typeSpinnerController = uiComponent.currentDistrictAdapter;
                if (typeSpinnerController != null) {
                    if (districtData != null) {
                        String name = districtData.getName();
                        if (name != null) {
                            str = name;
                        }
                    }
                    typeSpinnerController.bindOptions(str);
                }
                return;
            }
            default: {
                DalbeRenFormState uiComponent = this.uiComponent;
                ApplicantInfo dataModel = this.dataModel;
                List<DistrictData> list2 = (List) obj;
                Intrinsics.checkNotNullParameter(uiComponent, "$uiComponent");
                Intrinsics.checkNotNullParameter(dataModel, "$dataModel");
                DalbeRenViewModel dalbeRenViewModel3 = uiComponent.viewModel;
                Intrinsics.checkNotNullExpressionValue(list2, "innerDataList");
                ArrayList<DistrictData> arrayList2 = new ArrayList<>();
                for (DistrictData next3 : list2) {
                    DistrictData districtData4 = next3;
                    // Only active level-3 entries survive, and this filtered list is what replaces
                    // viewModel.thanas.
                    if (districtData4.getLevel() == 3 && districtData4.isActive()) {
                        arrayList2.add(next3);
                    }
                }
                Objects.requireNonNull(dalbeRenViewModel3);
                dalbeRenViewModel3.thanas = arrayList2;
                List<String> options2 = CollectionsKt.mutableListOf(new String[]{"বেছে নিন"});
                Iterator<DistrictData> iterator3 = uiComponent.viewModel.thanas.iterator();
                while (iterator3.hasNext()) {
                    String name = iterator3.next().getName();
                    Intrinsics.checkNotNull(name);
                    options2.add(name);
                }
                TypeSpinnerController thanaAdapter = uiComponent.permanentThanaAdapter;
                if (thanaAdapter != null) {
                    thanaAdapter.items = options2;
                }
                // A saved thana is selected only when the permanent district and thana ids are
                // both nonzero and loanData.isPrefilled. Otherwise the code below binds "".
                if (dataModel.getPermanentDistrictId() != 0 && dataModel.getPermanentThanaId() != 0) {
                    DalbeRenViewModel dalbeRenViewModel4 = uiComponent.viewModel;
                    if (dalbeRenViewModel4.loanData.isPrefilled) {
                        // The lookup reads the filtered thanas, so a saved id whose entry was
                        // dropped by the filter ends in "".
                        Iterator<DistrictData> iterator4 = dalbeRenViewModel4.thanas.iterator();
                        while (iterator4.hasNext()) {
                            DistrictData next4 = iterator4.next();
                            if (next4.getId() == dataModel.getPermanentThanaId()) {
                                districtData = next4;
                                break;
                            }
                        }
                        TypeSpinnerController typeSpinnerController2 = uiComponent.permanentThanaAdapter;
                        if (typeSpinnerController2 != null) {
                            if (districtData != null) {
                                String name = districtData.getName();
                                if (name != null) {
                                    str = name;
                                }
                            }
                            typeSpinnerController2.bindOptions(str);
                        }
                        return;
                    }
                }
                // Reached for zero ids or data that is not prefilled.
                TypeSpinnerController typeSpinnerController3 = uiComponent.permanentThanaAdapter;
                if (typeSpinnerController3 != null) {
                    typeSpinnerController3.bindOptions("");
                }
                return;
            }
        }
    }
}
