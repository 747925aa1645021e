package app.payment.transfer

import app.alerts.TorteTixRateModel
import kotlin.jvm.functions.Function1 as UnaryFunction
import app.reflect.LambdaReference

class SecondaryAccountHandler(private val fragment: PaymentFragment) : LambdaReference(1),
    UnaryFunction<Any?> {

    override fun invoke(p1: Any?) {
        val torteTixRateModel = p1 as TorteTixRateModel
        // A model with an empty charge or discount is ignored, so any earlier secondaryAccount
        // stays unchanged.
        if (torteTixRateModel.charge.isNotEmpty() && torteTixRateModel.discount.isNotEmpty()) {
            fragment.secondaryAccount = torteTixRateModel
        }
    }
}
