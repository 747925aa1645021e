package app.tortetix.notification

import analytics.AnalyticsTracker
import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment

/**
 * Logs the regular-payment success event for any result it receives. The fragment's back stack is
 * popped only when the result is -1.
 */
class RegularPaymentRequestResultCallback(
    private val fragment: TorteTixRequestFragment
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        AnalyticsTracker.track("From_Notification_Regular_payment_request_Successfully")
        if (result == -1) {
            fragment.findNavController().popBackStack()
        }
    }
}
