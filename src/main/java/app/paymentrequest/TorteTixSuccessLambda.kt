// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.paymentrequest

import analytics.AnalyticsTracker
import kotlin.jvm.functions.Function1 as UnaryFunction
import app.reflect.LambdaReference

class TorteTixSuccessLambda(val fragment: PaymentFragment) : LambdaReference<Unit>(1), UnaryFunction<Int, Unit> {

    override fun invoke(arg1: Int) {
        // Analytics fires unconditionally on each call; the fragment's success callback is invoked
        // just for -1, the positive button, if it is set.
        AnalyticsTracker.track("Instant_payment_transfer_Successfully")
        if (arg1 == -1) {
            fragment.successCallback?.invoke()
        }
    }

}
