/*
 * Tracks the transfer-success event before checking the result, so it is logged for every value.
 * Only -1 pops the fragment's navigation back stack.
 */
package app.tortetix.notification

import analytics.AnalyticsTracker
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment

class InstantTransferSuccessLogCallback(private val fragment: TorteTixRequestFragment) :
    (Int) -> Unit {
    override fun invoke(result: Int) {
        AnalyticsTracker.track("From_Notification_Instant_payment_transfer_Successfully")
        if (result != -1) return
        fragment.findNavController().popBackStack()
    }
}
