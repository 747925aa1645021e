// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.payment.transfer

import kotlin.Function1 as UnaryFunction
import app.reflect.LambdaReference

class BkashTransferDismissHandler(
    private val fragment: PaymentFragment
) : LambdaReference<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val which = (p1 as Number).toInt()
        // afterPayment runs only when the positive button (-1) closed the dialog; a null callback
        // is skipped.
        if (which == -1) {
            fragment.afterPayment?.invoke()
        }
    }
}
