/*
 * Applies four kinds of LiveData payload to a DorroLixFragment, chosen by the integer type given
 * at construction. A counter list becomes the counter spinner, with a placeholder first entry and
 * a parallel list of counter ids. The first pickup location fills the pickup text and three
 * fragment fields. A list replaces the fragment's imageList, and a payable-detail amount is stored
 * in scrollPosition. These fields are read later by the other observers: DorroLixSubmitObserver
 * puts selectedIndex, currentPage, totalPages and searchQuery into the order and uses imageList as
 * charge slabs, and DorroLixStateObserver passes scrollPosition to adapter.setItems.
 */
package app.dorrolix;

import kotlin.collections.CollectionsKt;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.bd.deliverytiger.app.R;
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment;

import app.binding.PaymentRequestBinding;
import app.cod2.SaCounterModel;
import app.courier.pickup.PickupLocation;
import app.payment.MerchantPayableDetailResponse;
import app.ui.common.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class DorroLixDataObserver implements androidx.lifecycle.Observer {
    /**
     * 0 means counter list, 1 means pickup locations, 2 means a list copied into imageList, and
     * any other value means a MerchantPayableDetailResponse.
     */
    public final int type;
    public final DorroLixFragment fragment;

    public DorroLixDataObserver(DorroLixFragment dorroLixFragment, int i) {
        this.type = i;
        this.fragment = dorroLixFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // type selects which of the fragment's data streams this observer handles
        switch (this.type) {
            case 0: {
                DorroLixFragment dorroLixFragment = this.fragment;
                List<SaCounterModel> list = (List) obj;
                int defaultCode = DorroLixFragment.DEFAULT_CODE;
                // Labels and ids are parallel lists, so spinner position p maps to ids.get(p); the
                // placeholder takes position 0 with id 0.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                arrayList.add("SA \u098f\u09b0 \u09af\u09c7 \u0995\u09be\u0989\u09a8\u09cd\u099f\u09be\u09b0\u09c7 \u09ac\u09c1\u0995\u09bf\u0982 \u0995\u09b0\u09c7\u099b\u09c7\u09a8");
                arrayList2.add(0);
                // A null list leaves only the placeholder entry.
                if (list != null) {
                    for (SaCounterModel saCounterModel : list) {
                        arrayList.add(saCounterModel.getLocationName());
                        arrayList2.add(Integer.valueOf(saCounterModel.getCourierLocationId()));
                    }
                }
                SpinnerAdapter spinnerAdapter = new SpinnerAdapter(dorroLixFragment.requireContext(), R.layout.item_view_spinner_item_insta_cod, arrayList);
                PaymentRequestBinding paymentRequestBinding = dorroLixFragment.binding;
                // Each spinner access goes through the nullable binding, so when there is no
                // binding the UI step is skipped while the data steps still run.
                AppCompatSpinner appCompatSpinner = paymentRequestBinding != null ? paymentRequestBinding.counterSpinner : null;
                if (appCompatSpinner != null) {
                    appCompatSpinner.setAdapter(spinnerAdapter);
                }
                // selectedItemId is a remembered spinner position, and -1 means none. Example:
                // counters A (id 7) and B (id 9) give labels [placeholder, A, B] and ids [0, 7,
                // 9], so selectedItemId 2 selects B and sets selectedIndex to 9. A position at or
                // past the list size makes get throw IndexOutOfBoundsException.
                int selectedId = dorroLixFragment.selectedItemId;
                if (selectedId != -1) {
                    PaymentRequestBinding paymentRequestBinding2 = dorroLixFragment.binding;
                    AppCompatSpinner appCompatSpinner2 = paymentRequestBinding2 != null ? paymentRequestBinding2.counterSpinner : null;
                    if (appCompatSpinner2 != null) {
                        appCompatSpinner2.setSelection(selectedId);
                    }
                    dorroLixFragment.selectedIndex = ((Number) arrayList2.get(dorroLixFragment.selectedItemId)).intValue();
                    String selectedItem = (String) arrayList.get(dorroLixFragment.selectedItemId);
                } else {
                    PaymentRequestBinding paymentRequestBinding3 = dorroLixFragment.binding;
                    AppCompatSpinner appCompatSpinner3 = paymentRequestBinding3 != null ? paymentRequestBinding3.counterSpinner : null;
                    if (appCompatSpinner3 != null) {
                        appCompatSpinner3.setSelection(0);
                    }
                }
                PaymentRequestBinding paymentRequestBinding4 = dorroLixFragment.binding;
                AppCompatSpinner appCompatSpinner4 = paymentRequestBinding4 != null ? paymentRequestBinding4.counterSpinner : null;
                if (appCompatSpinner4 != null) {
                    // The listener receives both parallel lists so it can turn a picked position
                    // into the counter id and label.
                    appCompatSpinner4.setOnItemSelectedListener(new SpinnerItemSelectedListener(dorroLixFragment, arrayList2, arrayList));
                    return;
                }
                return;
            }
            case 1: {
                DorroLixFragment dorroLixFragment2 = this.fragment;
                List<PickupLocation> list2 = (List) obj;
                int defaultCode = DorroLixFragment.DEFAULT_CODE;
                // CollectionsKt.first throws NoSuchElementException on an empty list, so this
                // branch needs at least one location.
                PickupLocation pickupLocation = (PickupLocation) CollectionsKt.first(list2);
                PaymentRequestBinding paymentRequestBinding5 = dorroLixFragment2.binding;
                TextView textView = paymentRequestBinding5 != null ? paymentRequestBinding5.pickupLocationText : null;
                if (textView != null) {
                    textView.setText(pickupLocation.getThanaName());
                }
                // These fields are reused here: currentPage holds the district id, totalPages the
                // thana id, and searchQuery the thana name. All three are copied into the order
                // request.
                dorroLixFragment2.currentPage = pickupLocation.getDistrictId();
                dorroLixFragment2.totalPages = pickupLocation.getThanaId();
                String thanaName = pickupLocation.getThanaName();
                // A null thana name is stored as an empty string, so searchQuery never becomes
                // null here.
                if (thanaName == null) {
                    thanaName = "";
                }
                dorroLixFragment2.searchQuery = thanaName;
                return;
            }
            case 2: {
                DorroLixFragment dorroLixFragment3 = this.fragment;
                List list3 = (List) obj;
                int defaultCode = DorroLixFragment.DEFAULT_CODE;
                // Clearing first makes each delivery replace the list rather than append to it.
                // Submit later reads the entries as SaChargeListModel slabs.
                dorroLixFragment3.imageList.clear();
                ArrayList arrayList3 = dorroLixFragment3.imageList;
                arrayList3.addAll(list3);
                return;
            }
            default: {
                DorroLixFragment dorroLixFragment4 = this.fragment;
                MerchantPayableDetailResponse merchantPayableDetailResponse = (MerchantPayableDetailResponse) obj;
                int defaultCode = DorroLixFragment.DEFAULT_CODE;
                // The payable amount is kept in scrollPosition, which DorroLixStateObserver passes
                // to adapter.setItems.
                dorroLixFragment4.scrollPosition = merchantPayableDetailResponse.getDorroLixAmount();
                return;
            }
        }
    }
}
