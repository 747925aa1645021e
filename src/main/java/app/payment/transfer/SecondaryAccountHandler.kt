// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.payment.transfer

import app.alerts.TorteTixRateModel
import kotlin.Function1 as UnaryFunction
import app.reflect.LambdaReference

class SecondaryAccountHandler(private val fragment: PaymentFragment) : LambdaReference<Unit>(1),
    UnaryFunction<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val torteTixRateModel = p1 as TorteTixRateModel
        // The model replaces the secondary account only when both charge and discount are
        // non-empty; otherwise the previous value stays. The cast throws on null or on another
        // type.
        if (torteTixRateModel.charge.isNotEmpty() && torteTixRateModel.discount.isNotEmpty()) {
            fragment.secondaryAccount = torteTixRateModel
        }
    }
}
