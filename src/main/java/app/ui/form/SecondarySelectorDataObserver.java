/*
 * Turns an androidx.lifecycle Observer emission of DistrictData into spinner options for the
 * applicant address form, then selects the stored choice. When kind is 0 it builds the
 * permanent-district list: it saves the raw list in viewModel.unions, keeps active entries whose
 * parent id is 0, fills permanentDistrictAdapter and selects the name matching the applicant's
 * permanent district id. Otherwise it builds the current-thana list: it keeps active level-3
 * entries, saves them in viewModel.upazilas and fills currentThanaAdapter. A stored thana is
 * selected only when the data was prefilled. Each option list starts with one fixed entry,
 * followed by the entry names in list order.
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

public final class SecondarySelectorDataObserver implements Observer<Object> {
    // 0: permanent districts, otherwise current thanas.
    public final int kind;
    /**
     * Source of the view model whose lists are overwritten and of the two spinner controllers;
     * each controller step is skipped when that controller is null.
     */
    public final DalbeRenFormState uiComponent;
    /**
     * Only read here, for the saved permanent district id and the current district and thana ids.
     */
    public final ApplicantInfo dataModel;

    public SecondarySelectorDataObserver(DalbeRenFormState dalbeRenFormState, ApplicantInfo applicantInfo, int kind) {
        this.kind = kind;
        this.uiComponent = dalbeRenFormState;
        this.dataModel = applicantInfo;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // These two locals are shared by both branches. Because they start as "" and null, a
        // lookup that finds nothing binds the spinner with "".
        String str = "";
        DistrictData districtData = null;
        switch (kind) {
            case 0: {
                DalbeRenFormState uiComponent = this.uiComponent;
                ApplicantInfo dataModel = this.dataModel;
                // The emission is cast unchecked to a list of DistrictData.
                List<DistrictData> list = (List) obj;
                Intrinsics.checkNotNullParameter(uiComponent, "$uiComponent");
                Intrinsics.checkNotNullParameter(dataModel, "$dataModel");
                DalbeRenViewModel dalbeRenViewModel = uiComponent.viewModel;
                Intrinsics.checkNotNullExpressionValue(list, "dataList");
                Objects.requireNonNull(dalbeRenViewModel);
                // The unfiltered list is stored, so viewModel.unions still holds inactive and
                // child entries; the filter below reads from it.
                dalbeRenViewModel.unions = list;
                List<DistrictData> allDistricts = uiComponent.viewModel.unions;
                ArrayList<DistrictData> arrayList = new ArrayList<>();
                for (DistrictData next : allDistricts) {
                    DistrictData districtData2 = next;
                    // Example: A (active, parent 0), B (inactive, parent 0) and C (active, parent
                    // 4) yield the options [fixed entry, A].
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
                TypeSpinnerController districtAdapter = uiComponent.permanentDistrictAdapter;
                if (districtAdapter != null) {
                    districtAdapter.items = options;
                }
                // The search covers only the filtered entries and stops at the first id match. If
                // nothing matches, or the match has a null name, bindOptions receives "".
                Iterator<DistrictData> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    DistrictData next2 = iterator.next();
                    if (next2.getId() == dataModel.getPermanentDistrictId()) {
                        districtData = next2;
                        break;
                    }
                }
                TypeSpinnerController typeSpinnerController = uiComponent.permanentDistrictAdapter;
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
                    // Keeps active level-3 entries. Unlike the district branch, the filtered list,
                    // not the raw one, is what gets stored.
                    if (districtData4.getLevel() == 3 && districtData4.isActive()) {
                        arrayList2.add(next3);
                    }
                }
                Objects.requireNonNull(dalbeRenViewModel3);
                dalbeRenViewModel3.upazilas = arrayList2;
                List<String> options2 = CollectionsKt.mutableListOf(new String[]{"বেছে নিন"});
                Iterator<DistrictData> iterator3 = uiComponent.viewModel.upazilas.iterator();
                while (iterator3.hasNext()) {
                    String name = iterator3.next().getName();
                    Intrinsics.checkNotNull(name);
                    options2.add(name);
                }
                TypeSpinnerController thanaAdapter = uiComponent.currentThanaAdapter;
                if (thanaAdapter != null) {
                    thanaAdapter.items = options2;
                }
                // Selection requires nonzero current district and thana ids and
                // loanData.isPrefilled. In every other case the fallthrough below binds "".
                if (dataModel.getCurrentDistrictId() != 0 && dataModel.getCurrentThanaId() != 0) {
                    DalbeRenViewModel dalbeRenViewModel4 = uiComponent.viewModel;
                    if (dalbeRenViewModel4.loanData.isPrefilled) {
                        // The search runs over the just-stored upazilas, so a thana that was
                        // inactive or not level 3 is never selected.
                        Iterator<DistrictData> iterator4 = dalbeRenViewModel4.upazilas.iterator();
                        while (iterator4.hasNext()) {
                            DistrictData next4 = iterator4.next();
                            if (next4.getId() == dataModel.getCurrentThanaId()) {
                                districtData = next4;
                                break;
                            }
                        }
                        TypeSpinnerController typeSpinnerController2 = uiComponent.currentThanaAdapter;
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
                // Reached when the ids are zero or the data is not prefilled.
                TypeSpinnerController typeSpinnerController3 = uiComponent.currentThanaAdapter;
                if (typeSpinnerController3 != null) {
                    typeSpinnerController3.bindOptions("");
                }
                return;
            }
        }
    }
}
