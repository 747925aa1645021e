package app.tortetix.notification

import androidx.navigation.fragment.findNavController
import com.bd.deliverytiger.app.ui.payment_request.instant_payment_from_notification.TorteTixRequestFragment

/**
 * On a result of -1 this callback pops the fragment's navigation back stack. Any other result is
 * ignored, and no analytics event is logged.
 */
class PaymentConfirmCallback(private val fragment: TorteTixRequestFragment) :
    (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result != -1) return
        fragment.findNavController().popBackStack()
    }
}
