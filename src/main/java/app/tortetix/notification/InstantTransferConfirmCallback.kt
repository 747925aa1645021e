/*
 * Dialog callback: a result of -1 logs an analytics event, submits the fragment's request with
 * code 2 and dismisses an alert; any other result returns without effect.
 */
package app.tortetix.notification

import analytics.AnalyticsTracker
import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment
import app.ui.common.DialogUtils

class InstantTransferConfirmCallback(private val fragment: TorteTixRequestFragment) :
    (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result != -1) return
        AnalyticsTracker.track("From_Notification_Instant_payment_transfer_clicked")
        TorteTixRequestFragment.submitRequest(fragment, 2)
        DialogUtils.alert(fragment, null, null).dismiss()
    }
}
