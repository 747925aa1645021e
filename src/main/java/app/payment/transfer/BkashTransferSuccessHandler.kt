// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.payment.transfer

import analytics.AnalyticsTracker
import kotlin.Function1 as UnaryFunction
import app.reflect.LambdaReference

class BkashTransferSuccessHandler(
    private val fragment: PaymentFragment
) : LambdaReference<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val which = (p1 as Number).toInt()
        // Logged for any button because it runs before the check. afterPayment is called only for
        // the positive button (-1), and only if it is set.
        AnalyticsTracker.trackEvent("Instant_payment_bkash_transfer_Successfully")

        if (which == -1) {
            fragment.afterPayment?.invoke()
        }
    }
}
