/*
 * Fills the add-order form's weight spinner from a loaded list of delivery charges and attaches
 * the selection listener that maps spinner positions back to those charges. The constructor
 * captures the requested service type, the fragment and three location ids. If a "citytocity"
 * request returned nothing, the observer switches the fragment to "alltoall" and re-requests
 * charges and service info with the same ids instead of building the spinner.
 */
package app.addorder;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne;
import com.bd.deliverytiger.app.ui.add_order.DeliveryTypeSelectionListener;
import app.delivery.DeliveryChargeResponse;
import app.ui.common.SpinnerAdapter;
import coroutines.CoroutineBuildersKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WeightSpinnerObserver implements Observer {
    /**
     * Service type the charges were requested for; only "citytocity" triggers the fallback.
     */
    public final String f$0;
    public final AddOrderFragmentOne f$1;
    /**
     * First of three location ids, passed unchanged to the fallback requests and to the selection
     * listener.
     */
    public final int f$2;
    public final int f$3;
    public final int f$4;

    public WeightSpinnerObserver(String str, AddOrderFragmentOne addOrderFragmentOne, int i, int i2, int i3) {
        this.f$0 = str;
        this.f$1 = addOrderFragmentOne;
        this.f$2 = i;
        this.f$3 = i2;
        this.f$4 = i3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str = this.f$0;
        AddOrderFragmentOne addOrderFragmentOne = this.f$1;
        int i = this.f$2;
        int i2 = this.f$3;
        int i3 = this.f$4;
        List<DeliveryChargeResponse> list = (List) obj;
        int i4 = AddOrderFragmentOne.STATIC_ID;
        Intrinsics.checkNotNullParameter(str, "$serviceType");
        Intrinsics.checkNotNullParameter(addOrderFragmentOne, "this$0");
        boolean z = false;
        // Any other service type builds the spinner even from an empty list, which gives a spinner
        // holding only the header.
        if (!Intrinsics.areEqual(str, "citytocity") || !list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            // Position 0 is this fixed header, so each charge sits one position after its list
            // index.
            arrayList.add("ওজন (কেজি)");
            for (DeliveryChargeResponse deliveryChargeResponse : list) {
                arrayList.add(deliveryChargeResponse.getWeight());
            }
            // Delivery type 14 drops the "<= 1 kg" and "1 kg - 2 kg" labels when any weight
            // exists. For three charges with those two first, the header and the third label
            // remain, and the list shrinks to that one charge.
            if (addOrderFragmentOne.deliveryTypeId == 14 && arrayList.size() > 1) {
                arrayList.removeAll(CoroutineBuildersKt.listOf(new String[]{"<= 1 kg", "1 kg - 2 kg"}));
                // Keep the charge list in step with the labels so positions still map to it.
                List<DeliveryChargeResponse> filteredList = new ArrayList<>();
                for (DeliveryChargeResponse deliveryChargeResponse : list) {
                    if (arrayList.contains(deliveryChargeResponse.getWeight())) {
                        filteredList.add(deliveryChargeResponse);
                    }
                }
                list = filteredList;
            }
            // weightIndex is reset on each reload so a choice from an earlier list is not reused.
            addOrderFragmentOne.weightIndex = 0;
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(addOrderFragmentOne.requireContext(), R.layout.item_view_spinner_item, arrayList);
            AppCompatSpinner appCompatSpinner = addOrderFragmentOne.spinnerWeight;
            if (appCompatSpinner != null) {
                appCompatSpinner.setAdapter(spinnerAdapter);
                // Delivery type 2 preselects the first real weight at spinner position 1, while
                // weightIndex and selectedWeightId are both set to 2.
                if (addOrderFragmentOne.deliveryTypeId == 2 && arrayList.size() > 1) {
                    z = true;
                }
                if (z) {
                    AppCompatSpinner appCompatSpinner2 = addOrderFragmentOne.spinnerWeight;
                    if (appCompatSpinner2 != null) {
                        appCompatSpinner2.setSelection(1);
                        addOrderFragmentOne.isWeightSelected = true;
                        addOrderFragmentOne.weightIndex = 2;
                        addOrderFragmentOne.selectedWeightId = 2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("spinnerWeight");
                        throw null;
                    }
                }
                AppCompatSpinner appCompatSpinner3 = addOrderFragmentOne.spinnerWeight;
                if (appCompatSpinner3 != null) {
                    // The listener receives the possibly filtered list, so it has to be built
                    // after the type-14 filtering.
                    appCompatSpinner3.setOnItemSelectedListener(new DeliveryTypeSelectionListener(list, addOrderFragmentOne, i, i2, i3));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerWeight");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("spinnerWeight");
            throw null;
        }
        addOrderFragmentOne.chargeServiceType = "alltoall";
        addOrderFragmentOne.fetchDeliveryCharges(i, i2, i3, "alltoall");
        addOrderFragmentOne.fetchServiceInfo(i, i2, i3, 2);
    }
}
