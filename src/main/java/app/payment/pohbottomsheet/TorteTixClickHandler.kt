/*
 * On -1, records an analytics event and then either starts the sheet's type 2 payment or, when the
 * payable amount is too small, shows a message dialog with a listener that does nothing.
 */
package app.payment.pohbottomsheet

import analytics.AnalyticsTracker
import kotlin.Function1 as UnaryFunction
import app.ui.common.createDialog

class TorteTixClickHandler(private val sheet: PohPaymentRequestSheet) :
    UnaryFunction<Int, Unit> {
    override fun invoke(which: Int) {
        if (which == -1) {
            AnalyticsTracker.track("Instant_poh_payment_transfer_clicked")
            // Only amounts strictly above 5 go ahead: an amount of 5 shows the balance dialog,
            // while 6 calls submitPayment(2).
            if (sheet.paymentState.pohPayableAmount > 5) {

                sheet.submitPayment(2)
                sheet.createDialog().dismiss()
            } else {
                sheet.createDialog(
                    "",
                    "আপনার ট্রান্সফার করার মতো ব্যালেন্স নাই", false, "ঠিক আছে",
                    listener = NoOpIntCallback
                ).show()
            }
        }
    }
}
