/*
 * Opens a PaymentDetailsFragment2 for one order. It copies ten fields of AccountsDetailsData into
 * an OrderHistoryData, then hands that data and showAmounts to a new fragment and shows it through
 * the screen's parent fragment manager.
 */
package app.payment2

import app.payment3.OrderHistoryData
import app.paymentsheet.PaymentDetailsFragment2
import app.settlement.data.AccountsDetailsData
import com.bd.deliverytiger.app.ui.scheduled_payment_details.ScheduledPaymentDetailsFragment

class ModelUpdateAction(val fragment: ScheduledPaymentDetailsFragment) :
    (AccountsDetailsData, Boolean) -> Unit {
    override fun invoke(model: AccountsDetailsData, showAmounts: Boolean) {

        // The arguments are positional, so their order must match OrderHistoryData's constructor
        // parameters.
        val orderHistoryData = OrderHistoryData(
            model.totalCharge,
            model.collectionCharge,
            model.packagingCharge,
            model.returnCharge,
            model.breakableCharge,
            model.codCharge,
            model.deliveryCharge,
            model.merchantPayable,
            model.collectedAmount,
            model.orderCode
        )
        PaymentDetailsFragment2().apply {
            this.orderData = orderHistoryData
            this.showAmounts = showAmounts
            // parentFragmentManager throws IllegalStateException if the screen fragment is not
            // attached.
            show(fragment.parentFragmentManager, PaymentDetailsFragment2.TAG)
        }
    }

}
