/*
 * Routes a LiveData value to one of two handlers on an order-edit bottom sheet and writes charge
 * rates onto that sheet's fields. The kind given at construction picks the handler. Kind 0 takes
 * breakable charge data and stores two open-box amounts, plus four rates that fall back to
 * defaults when the incoming value is zero or negative. Any other kind takes courier info, stores
 * a minimum, and starts a background weight-range fetch whose result goes to a ChargeListObserver
 * of kind 3.
 */
package app.charge2;

import androidx.lifecycle.Observer;

import app.admin.CourierInfoModel;
import coroutines.CoroutineBuildersKt;
import app.courier.CourierAddressContactInfo;
import app.delivery.BreakableChargeData;
import dispatchers.CoroutineDispatchers;
import scopes.ViewModelScope;

public final class ChargeInfoObserver implements Observer {
    /**
     * 0 casts the value to BreakableChargeData and any other number casts it to CourierInfoModel,
     * so a value of the wrong type fails with a ClassCastException.
     */
    public final int kind;
    public final OrderInfoEditBottomSheet owner;

    public ChargeInfoObserver(final OrderInfoEditBottomSheet owner, final int kind) {
        super();

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.kind) {
            case 0:
                final OrderInfoEditBottomSheet bottomSheet = this.owner;
                BreakableChargeData chargeData = (BreakableChargeData) value;

                ChargeInfoObserver.onBreakableChargeData(bottomSheet, chargeData);
                break;

            default:
                final OrderInfoEditBottomSheet bottomSheet2 = this.owner;
                CourierInfoModel courierInfo = (CourierInfoModel) value;
                ChargeInfoObserver.onCourierInfo(bottomSheet2, courierInfo);
                break;
        }
    }

    private static void onCourierInfo(
            final OrderInfoEditBottomSheet this$0,
            final CourierInfoModel it
    ) {
        // codMinimum is set before the fetch is observed, so the weight-range handler can add it
        // to the matched range's extra charge.
        this$0.codMinimum = it.getCollectionCharge();

        final OrderInfoEditViewModel vm = this$0.getOrderInfoViewModel();

        vm.status.setValue(new app.ui.common.UiState.ProgressState(true, 0));
        // A new LiveData is made on each call; the fetch job writes into it and the observer below
        // reads from it, which carries the background result to the weight-range handler.
        final androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();

        CoroutineBuildersKt.launch(
                ViewModelScope.of(vm),
                CoroutineDispatchers.background,
                (scope, continuation) -> new WeightRangeFetchJob(vm, liveData).fetchWeightRange(continuation),
                2
        );
        // Kind 3 falls to ChargeListObserver's default branch, which treats the value as a
        // weight-range list; tied to the view lifecycle, the observer is removed once the sheet's
        // view is destroyed.
        liveData.observe(this$0.getViewLifecycleOwner(), new ChargeListObserver(this$0, 3));
    }

    private static void onBreakableChargeData(
            final OrderInfoEditBottomSheet this$0,
            final BreakableChargeData it
    ) {
        this$0.extraWeightRate = it.getOpenBoxCharge();
        this$0.extraWeightMinimum = it.getOpenBoxChargeOutside();

        final CourierAddressContactInfo contactInfo = this$0.orderInfo.getCourierAddressContactInfo();

        if (contactInfo != null) {
            final Integer districtId = contactInfo.getDistrictId();

            if (districtId != null) {
                districtId.intValue();
            }
        }

        final double codRate;

        // Each of the four rates falls back to a fixed default when the incoming value is zero or
        // negative: a cod charge of 0.0 stores 5.0, while 12.5 is kept; the other defaults are
        // 10.0, 1.0 and 1.0.
        if (it.getCodChargeDhaka() <= 0.0) {
            codRate = 5.0;
        } else {
            codRate = it.getCodChargeDhaka();
        }

        this$0.codRate = codRate;

        final double deliveryRate;

        if (it.getCodChargeOutsideDhaka() <= 0.0) {
            deliveryRate = 10.0;
        } else {
            deliveryRate = it.getCodChargeOutsideDhaka();
        }

        this$0.deliveryRate = deliveryRate;

        final double insideRate;

        if (it.getCodChargeDhakaPercentage() <= 0.0) {
            insideRate = 1.0;
        } else {
            insideRate = it.getCodChargeDhakaPercentage();
        }

        this$0.insideRate = insideRate;

        final double outsideRate;

        if (it.getCodChargePercentage() <= 0.0) {
            outsideRate = 1.0;
        } else {
            outsideRate = it.getCodChargePercentage();
        }

        this$0.outsideRate = outsideRate;
    }
}
