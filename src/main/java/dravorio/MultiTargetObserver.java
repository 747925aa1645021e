/*
 * Observes LiveData for two unrelated screens, with the type set by the constructor choosing how a
 * value is handled. Types 0 and 1 take a selected position, look up the matching entry in the view
 * model's unions or districts list and start observing a thana lookup for that entry's district
 * id, passing the spinner on. Type 2 dismisses a progress dialog and loads a received list into
 * the profile fragment's city or area list. The second constructor always uses type 2 with index
 * 2.
 */
package dravorio;

import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.delivery3.DistrictData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments.FragmentAddressInfo;
import com.bd.deliverytiger.app.ui.profile.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

public final class MultiTargetObserver implements Observer {
    public final int type;
    /**
     * Holds either the address fragment or a progress dialog; View.OnCreateContextMenuListener is
     * a type both Fragment and Dialog implement, and each branch casts it back to the type it
     * expects.
     */
    public final View.OnCreateContextMenuListener source;
    /**
     * In the address branches this is passed unchanged to the thana observer; in the profile
     * branch it picks which list is filled (1 city, 2 or 3 area).
     */
    public final int index;
    /**
     * Either the spinner to fill or the profile fragment, paired with source.
     */
    public final Object target;

    public MultiTargetObserver(FragmentAddressInfo fragmentAddressInfo, AppCompatSpinner appCompatSpinner, int i, int i2) {
        this.type = i2;
        this.source = fragmentAddressInfo;
        this.target = appCompatSpinner;
        this.index = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                FragmentAddressInfo fragmentAddressInfo = (FragmentAddressInfo) this.source;
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) this.target;
                int i = this.index;
                Integer num = (Integer) obj;
                int i2 = FragmentAddressInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentAddressInfo, "this$0");
                Intrinsics.checkNotNullParameter(appCompatSpinner, "$viewSpinnerThana");
                // A position of -1 means no selection and is skipped; any other value is used as
                // an index into unions, so it must be within that list's bounds.
                if (num == null || num.intValue() != -1) {
                    List<DistrictData> unions = fragmentAddressInfo.getViewModel().unions;
                    Intrinsics.checkNotNullExpressionValue(num, "it");
                    DistrictData districtData = unions.get(num.intValue());
                    Ref.IntRef valueHolder = new Ref.IntRef();
                    // Each accepted change starts a new lookup and registers a new observer tied
                    // to the view lifecycle, with a fresh IntRef so each observer gets its own
                    // holder rather than sharing one.
                    fragmentAddressInfo.getViewModel().loadAllDistrictsByIdList(districtData.getDistrictId()).observe(fragmentAddressInfo.getViewLifecycleOwner(), new AddressThanaObserver(fragmentAddressInfo, appCompatSpinner, valueHolder, i));
                    return;
                }
                return;
            case 1:
                FragmentAddressInfo fragmentAddressInfo2 = (FragmentAddressInfo) this.source;
                AppCompatSpinner appCompatSpinner2 = (AppCompatSpinner) this.target;
                int i3 = this.index;
                Integer num2 = (Integer) obj;
                int i4 = FragmentAddressInfo.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragmentAddressInfo2, "this$0");
                Intrinsics.checkNotNullParameter(appCompatSpinner2, "$viewSpinnerThana");
                // Same flow as type 0, but the position indexes the districts list and the result
                // goes to AddressThanaListObserver.
                if (num2 == null || num2.intValue() != -1) {
                    List<DistrictData> districts = fragmentAddressInfo2.getViewModel().districts;
                    Intrinsics.checkNotNullExpressionValue(num2, "it");
                    DistrictData districtData2 = districts.get(num2.intValue());
                    Ref.IntRef valueHolder2 = new Ref.IntRef();
                    fragmentAddressInfo2.getViewModel().loadAllDistrictsByIdList(districtData2.getDistrictId()).observe(fragmentAddressInfo2.getViewLifecycleOwner(), new AddressThanaListObserver(fragmentAddressInfo2, appCompatSpinner2, valueHolder2, i3));
                    return;
                }
                return;
            default:
                ProgressDialog progressDialog = (ProgressDialog) this.source;
                int i5 = this.index;
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                List list = (List) obj;
                int i6 = ProfileFragment.initialIndex;
                Intrinsics.checkNotNullParameter(progressDialog, "$dialog");
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The dialog is dismissed for every value before the list is used, even when the
                // index matches no list.
                progressDialog.dismiss();
                if (i5 != 1) {
                    if (i5 != 2) {
                        // Example: with index 2 and a received list of 5 areas, areaList is
                        // cleared, ends with exactly those 5 entries and is passed to
                        // setPickupAddresses with 2; index 1 does the same with cityList, and any
                        // index outside 1 to 3 changes nothing.
                        if (i5 == 3) {
                            profileFragment.areaList.clear();
                            ArrayList arrayList = profileFragment.areaList;
                            Intrinsics.checkNotNullExpressionValue(list, "list");
                            arrayList.addAll(list);
                            profileFragment.setPickupAddresses((List) profileFragment.areaList, 3);
                            return;
                        }
                        return;
                    }
                    profileFragment.areaList.clear();
                    ArrayList arrayList2 = profileFragment.areaList;
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    arrayList2.addAll(list);
                    profileFragment.setPickupAddresses((List) profileFragment.areaList, 2);
                    return;
                }
                profileFragment.cityList.clear();
                ArrayList arrayList3 = profileFragment.cityList;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                arrayList3.addAll(list);
                profileFragment.setPickupAddresses((List) profileFragment.cityList, 1);
                return;
        }
    }

    public MultiTargetObserver(ProgressDialog progressDialog, ProfileFragment profileFragment) {
        this.type = 2;
        this.source = progressDialog;
        this.index = 2;
        this.target = profileFragment;
    }
}
