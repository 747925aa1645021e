/*
 * On the positive dialog button, logs an analytics event, asks the fragment to requestTorteTix
 * with argument 2, then dismisses through alert(); other buttons do nothing.
 */
package app.paymentrequest

import android.content.DialogInterface
import analytics.AnalyticsTracker
import app.ui.common.alert

class TorteTixTransferClick(
    private val paymentFragment: PaymentFragment
) : (Int) -> Unit {
    override fun invoke(whichButton: Int) {
        if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            AnalyticsTracker.logEvent("Instant_payment_transfer_clicked")
            paymentFragment.requestTorteTix(2)
            paymentFragment.alert().dismiss()
        }
    }
}
