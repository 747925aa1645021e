/*
 * Handles four kinds of LiveData value for the order-edit bottom sheet and writes the results onto
 * its fields or its spinner. Limit data sets weightRate, and courier info sets the big-parcel
 * amount later shown by CheckedChangeHandler. A pickup-location list fills the spinner with the
 * thana matching the order's collect address. A weight-range list sets codMaximum and
 * weightMinimum from the range matching the order. Kinds 0, 1 and 2 pick the first three; any
 * other kind, such as the 3 used by ChargeInfoObserver, picks weight ranges.
 */
package app.charge2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import com.bd.deliverytiger.app.R;

import app.admin.CourierInfoModel;
import app.binding.MerchantOfficeBinding;
import collections.Lists;
import app.ui.common.SpinnerAdapter;
import app.courier.CourierAddressContactInfo;
import app.courier.CourierOrderInfo;
import logging.ErrorLogger;
import app.limit.GenericLimitData;
import app.courier.pickup.PickupLocation;
import app.weight.WeightRangeModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChargeListObserver implements Observer {
    public final int kind;
    public final OrderInfoEditBottomSheet owner;

    public ChargeListObserver(final OrderInfoEditBottomSheet owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.kind) {
            case 0:
                final OrderInfoEditBottomSheet bottomSheet = this.owner;
                GenericLimitData limitData = (GenericLimitData) value;

                ChargeListObserver.onLimitData(bottomSheet, limitData);
                break;

            case 1:
                final OrderInfoEditBottomSheet bottomSheet2 = this.owner;
                CourierInfoModel courierInfo = (CourierInfoModel) value;
                ChargeListObserver.onCourierInfo(bottomSheet2, courierInfo);
                break;

            case 2:
                final OrderInfoEditBottomSheet bottomSheet3 = this.owner;
                List<PickupLocation> pickupLocations = (List<PickupLocation>) value;
                ChargeListObserver.onPickupLocations(bottomSheet3, pickupLocations);
                break;

            default:
                final OrderInfoEditBottomSheet bottomSheet4 = this.owner;
                List<WeightRangeModel> weightRanges = (List<WeightRangeModel>) value;
                ChargeListObserver.onWeightRanges(bottomSheet4, weightRanges);
                break;
        }
    }

    private static void onWeightRanges(
            final OrderInfoEditBottomSheet this$0,
            final List rangeList
    ) {
        // Keeps only ranges whose id equals the order's weight range id; if the order has no
        // CourierOrderInfo, nothing matches.
        final ArrayList filteredList = new ArrayList();

        for (final Object element : rangeList) {
            final WeightRangeModel range = (WeightRangeModel) element;

            final CourierOrderInfo orderInfo = this$0.orderInfo.getCourierOrderInfo();

            final boolean matches = orderInfo != null && range.getId() == orderInfo.getWeightRangeId();

            if (matches) {
                filteredList.add(element);
            }
        }

        ErrorLogger.log("listChargeEdit " + filteredList);

        // Only the first match is used; with no match, codMaximum and weightMinimum keep their
        // earlier values.
        if (!filteredList.isEmpty()) {
            this$0.codMaximum = ((WeightRangeModel) Lists.first(filteredList)).getExtraCollectionCharge();
            final double weightMinimum;

            // With deliveryMode off, codMinimum 20.0 and an extra collection charge of 15.0 give
            // weightMinimum 35.0; with deliveryMode on, it is 0.0 whatever the charges.
            if (this$0.deliveryMode) {
                weightMinimum = 0.0;
            } else {
                ErrorLogger.log(
                        android.support.v4.media.b_2.f("collectionChargeEdit ")
                                .append(this$0.codMinimum + ((WeightRangeModel) Lists.first(filteredList)).getExtraCollectionCharge())
                                .toString()
                );

                weightMinimum = this$0.codMinimum + this$0.codMaximum;
            }

            this$0.weightMinimum = weightMinimum;
        }
    }

    private static void onLimitData(
            final OrderInfoEditBottomSheet this$0,
            final GenericLimitData data
    ) {
        this$0.weightRate = data.getCollectionAmount();
    }

    private static void onCourierInfo(
            final OrderInfoEditBottomSheet this$0,
            final CourierInfoModel courierInfo
    ) {
        // A null courier info leaves selectedCollectionLocation unchanged.
        if (courierInfo != null) {
            this$0.selectedCollectionLocation = courierInfo.getBigParcelCharge();
        }
    }

    private static void onPickupLocations(
            final OrderInfoEditBottomSheet this$0,
            final List list
    ) {
        final ArrayList<String> thanaNames = new ArrayList<>();

        final Iterator iterator = list.iterator();

        // Index of the location matching the collection address, or -1.
        int index = 0;

        // Linear search for the first location whose district and thana both equal the collect
        // address's ids. A match at the second element gives 1, and an empty list or no match
        // gives -1. A null contact info counts as no match for every item.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            final PickupLocation item = (PickupLocation) iterator.next();

            final CourierAddressContactInfo contactInfo = this$0.orderInfo.getCourierAddressContactInfo();

            final boolean matches;

            if (contactInfo != null && item.getDistrictId() == contactInfo.getCollectAddressDistrictId()) {
                final CourierAddressContactInfo contactInfo2 = this$0.orderInfo.getCourierAddressContactInfo();

                matches = contactInfo2 != null && item.getThanaId() == contactInfo2.getCollectAddressThanaId();
            } else {
                matches = false;
            }

            if (matches) {
                break;
            }

            index++;
        }

        // The spinner list holds at most one entry: the matched thana name, or an empty string
        // when that name is null. With no match, the adapter gets an empty list.
        if (index != -1) {
            final String thanaName = ((PickupLocation) list.get(index)).getThanaName();

            thanaNames.add(thanaName == null ? "" : thanaName);
        }

        final Context context = this$0.requireContext();

        final SpinnerAdapter adapter = new SpinnerAdapter(
                context,
                R.layout.item_view_spinner_item,
                thanaNames
        );

        final MerchantOfficeBinding binding = this$0.binding;

        final AppCompatSpinner spinner;

        // With no binding, the adapter is built but never attached.
        if (binding != null) {
            spinner = (AppCompatSpinner) binding.officeRentPhotoLayout;
        } else {
            spinner = null;
        }

        if (spinner != null) {
            spinner.setAdapter(adapter);
        }
    }
}
