/*
 * Receives a freshly loaded location list for one level of the order form's address picker and
 * refreshes the fragment's cached lists and the fields that depend on them. The constructor
 * captures the fragment, a location type and an auto-select flag. onChanged first hides all three
 * loaders, then branches on BitFlags.ordinal of the type: district, thana or area level. With the
 * flag off, the list goes to showLocationList for the user to choose from. With it on, the first
 * entry is taken and the charge and service-info requests for that selection are issued.
 */
package app.addorder;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.FormDataBinding;
import app.delivery3.DistrictData;
import checks.EnumChecks;
import collections.Lists;
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;
import app.dispatch.BitFlags;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AddOrderListObserver implements Observer {
    public final AddOrderFragmentOne f$0;
    /**
     * Location type, checked by EnumChecks and mapped to a branch index by BitFlags.ordinal; it is
     * also passed back to showLocationList.
     */
    public final int f$1;
    /**
     * When true, the first loaded entry is selected automatically instead of showing the list.
     */
    public final boolean f$2;

    public AddOrderListObserver(AddOrderFragmentOne addOrderFragmentOne, int i, boolean z) {
        this.f$0 = addOrderFragmentOne;
        this.f$1 = i;
        this.f$2 = z;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        View view;
        View view2;
        View view3;
        int i;
        AddOrderFragmentOne addOrderFragmentOne = this.f$0;
        int i2 = this.f$1;
        boolean z = this.f$2;
        List<DistrictData> list = (List) obj;
        int i3 = AddOrderFragmentOne.STATIC_ID;
        Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
        EnumChecks.checkEnumParameter(i2, "$locationType");
        // The loading flag and all three progress bars are reset whichever level arrived; a null
        // binding skips each hide.
        addOrderFragmentOne.isLocationLoading = false;
        FormDataBinding formDataBinding4 = addOrderFragmentOne.binding;
        if (formDataBinding4 != null) {
            view = formDataBinding4.progressBarOne;
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(8);
        }
        FormDataBinding formDataBinding5 = addOrderFragmentOne.binding;
        if (formDataBinding5 != null) {
            view2 = formDataBinding5.progressBarTwo;
        } else {
            view2 = null;
        }
        if (view2 != null) {
            view2.setVisibility(8);
        }
        FormDataBinding formDataBinding6 = addOrderFragmentOne.binding;
        if (formDataBinding6 != null) {
            view3 = formDataBinding6.progressBarThree;
        } else {
            view3 = null;
        }
        if (view3 != null) {
            view3.setVisibility(8);
        }
        // Ordinal 0 refills districts, 1 refills thanas and 2 refills areas; any other value
        // changes no list.
        i = BitFlags.ordinal(i2);
        if (i != 0) {
            if (i == 1) {
                // The cached list is replaced, not appended to, so repeated loads never accumulate
                // duplicates.
                addOrderFragmentOne.thanaList.clear();
                ArrayList<DistrictData> arrayList = addOrderFragmentOne.thanaList;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                arrayList.addAll(list);
                if (!z) {
                    addOrderFragmentOne.showLocationList(addOrderFragmentOne.thanaList, i2);
                } else if (!list.isEmpty()) {
                    int id = ((DistrictData) Lists.first(list)).getId();
                    addOrderFragmentOne.thanaId = id;
                    // Chains the next level with type 3 and auto-select still on, then asks for
                    // charges and service info with post office 0 because no area is chosen yet.
                    addOrderFragmentOne.fetchLocations(id, 3, true);
                    addOrderFragmentOne.fetchDeliveryCharges(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, 0, addOrderFragmentOne.chargeServiceType);
                    addOrderFragmentOne.fetchServiceInfo(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, 0, 2);
                }
            } else if (i == 2) {
                addOrderFragmentOne.areaList.clear();
                ArrayList<DistrictData> arrayList2 = addOrderFragmentOne.areaList;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                arrayList2.addAll(list);
                // hasAreas records whether this thana has any areas; the area field is shown only
                // in that case.
                boolean z2 = !addOrderFragmentOne.areaList.isEmpty();
                addOrderFragmentOne.hasAreas = z2;
                if (z2) {
                    View textInputLayout = addOrderFragmentOne.etAriaPostOfficeLayout;
                    if (textInputLayout != null) {
                        textInputLayout.setVisibility(0);
                        if (!z) {
                            addOrderFragmentOne.showLocationList(addOrderFragmentOne.areaList, i2);
                        } else {
                            // Auto-select takes the first area's id as the post office and
                            // requests charges and service info for the full district, thana and
                            // post-office triple.
                            int id2 = ((DistrictData) Lists.first(list)).getId();
                            addOrderFragmentOne.postOfficeId = id2;
                            addOrderFragmentOne.fetchDeliveryCharges(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, id2, addOrderFragmentOne.chargeServiceType);
                            addOrderFragmentOne.fetchServiceInfo(addOrderFragmentOne.districtId, addOrderFragmentOne.thanaId, addOrderFragmentOne.postOfficeId, 2);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etAriaPostOfficeLayout");
                        throw null;
                    }
                } else {
                    View textInputLayout2 = addOrderFragmentOne.etAriaPostOfficeLayout;
                    if (textInputLayout2 != null) {
                        textInputLayout2.setVisibility(8);
                        // With no areas, the post office id falls back to 0 and the field text is
                        // cleared, so an area picked under an earlier thana cannot carry over.
                        addOrderFragmentOne.postOfficeId = 0;
                        TextView textView = addOrderFragmentOne.etAriaPostOffice;
                        if (textView != null) {
                            textView.setText("");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etAriaPostOffice");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etAriaPostOfficeLayout");
                        throw null;
                    }
                }
            }
        } else {
            addOrderFragmentOne.districtList.clear();
            ArrayList<DistrictData> arrayList3 = addOrderFragmentOne.districtList;
            Intrinsics.checkNotNullExpressionValue(list, "list");
            arrayList3.addAll(list);
            // A new district list invalidates the lower levels, so the thana and area caches are
            // emptied; with auto-select on, nothing is shown.
            addOrderFragmentOne.thanaList.clear();
            addOrderFragmentOne.areaList.clear();
            if (!z) {
                addOrderFragmentOne.showLocationList(addOrderFragmentOne.districtList, i2);
            }
        }
    }
}
