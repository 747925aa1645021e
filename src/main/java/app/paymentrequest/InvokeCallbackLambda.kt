// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.paymentrequest

import kotlin.jvm.functions.Function1 as UnaryFunction
import app.reflect.LambdaReference

class InvokeCallbackLambda(val fragment: PaymentFragment) : LambdaReference<Unit>(1), UnaryFunction<Int, Unit> {

    override fun invoke(arg1: Int) {
        // -1 is the value of DialogInterface.BUTTON_POSITIVE, so only a positive-button press runs
        // the fragment's success callback, if one is set.
        if (arg1 == -1){
            fragment.successCallback?.invoke()
        }
    }

}
