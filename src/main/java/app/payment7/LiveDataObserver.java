/*
 * Feeds LiveData emissions into BookingFragment fields, with the index given at construction
 * choosing which field. Index 0 casts the value to AllAlertMessage and stores it as alertMessages,
 * where the click listeners look up their alert texts. Any other index treats the value as a
 * TorteTixRateModel for greenRate.
 */
package app.payment7;

import androidx.lifecycle.Observer;

import app.alerts.AllAlertMessage;
import app.alerts.TorteTixRateModel;

public final class LiveDataObserver implements Observer {
    public final int caseIndex;
    public final BookingFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            case 0:
                BookingFragment bookingFragment = this.fragment;
                AllAlertMessage allAlertMessage = (AllAlertMessage) obj;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion = BookingFragment.companion;
                bookingFragment.alertMessages = allAlertMessage;
                return;
            default:
                BookingFragment bookingFragment2 = this.fragment;
                TorteTixRateModel torteTixRateModel = (TorteTixRateModel) obj;
                BookingFragment.DynamicInputCompanion dynamicInputCompanion2 = BookingFragment.companion;
                // A rate with an empty charge or discount list is dropped, so greenRate keeps its
                // earlier value and the green rate button only ever sees a rate that was complete
                // when it arrived.
                if (!(torteTixRateModel.getCharge().isEmpty() || torteTixRateModel.getDiscount().isEmpty())) {
                    bookingFragment2.greenRate = torteTixRateModel;
                }
                return;
        }
    }

    public LiveDataObserver(BookingFragment bookingFragment, int i2) {
        this.caseIndex = i2;
        this.fragment = bookingFragment;
    }
}
