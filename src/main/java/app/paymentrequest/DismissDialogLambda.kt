// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.paymentrequest

import android.content.DialogInterface
import kotlin.jvm.functions.Function1 as UnaryFunction
import app.reflect.LambdaReference

class DismissDialogLambda(val fragment: PaymentFragment) : LambdaReference<Unit>(1), UnaryFunction<Int, Unit> {

    override fun invoke(arg1: Int) {
        // Only the positive button acts: the fragment's dialog is dismissed first, then the
        // success callback runs, and each step is skipped when null.
        if (arg1 == DialogInterface.BUTTON_POSITIVE){
            fragment.dialog?.dismiss()
            fragment.successCallback?.invoke()
        }
    }

}
