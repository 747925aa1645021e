/*
 * Applies LiveData values to TorteTixRequestFragment, with kind choosing the branch. Kind 0 stores
 * the alert message set in fragment.messages; any other kind casts the value to TorteTixRateModel
 * and tests its charge and discount lists without storing anything.
 */
package app.tortetix.notification;

import androidx.lifecycle.Observer;

import app.alerts.AllAlertMessage;
import app.alerts.TorteTixRateModel;

import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment;


public final class PaymentMessageObserver implements Observer {
    public final int kind;
    public final TorteTixRequestFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case (0): {
                TorteTixRequestFragment fragment = this.fragment;
                AllAlertMessage allAlertMessage = (AllAlertMessage) obj;
                int defaultState = TorteTixRequestFragment.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment, "this$0");
                app.ui.common.Intrinsics.l(allAlertMessage, "messageLists");
                // Replaces the previous messages; PaymentRequestClickListener reads the limit
                // alert and the instant charge title from it.
                fragment.messages = allAlertMessage;
                return;
            }
            default: {
                TorteTixRequestFragment fragment = this.fragment;
                // The value must be a TorteTixRateModel, or the cast throws ClassCastException.
                TorteTixRateModel torteTixSuccessResponse = (TorteTixRateModel) obj;
                int defaultState = TorteTixRequestFragment.DEFAULT_STATE;
                app.ui.common.Intrinsics.m(fragment, "this$0");
                if (!torteTixSuccessResponse.getCharge().isEmpty() && torteTixSuccessResponse.getDiscount().isEmpty()) {

                }
                return;
            }
        }
    }

    public PaymentMessageObserver(TorteTixRequestFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
