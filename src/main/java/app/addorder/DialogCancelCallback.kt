// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.addorder

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import kotlin.jvm.functions.Function1 as UnaryFunction
import app.reflect.LambdaReference

/**
 * Unchecks the checkbox when the dialog's negative button (-2) is pressed.
 **/
class DialogCancelCallback(
    val fragment: AddOrderFragmentOne
) : LambdaReference<Any?>(1), UnaryFunction<Any?, Any?> {
    @Suppress("UNCHECKED_CAST") override operator fun invoke(value: Any?): Any? {
        // which is the pressed button; -2 is DialogInterface.BUTTON_NEGATIVE.
        val which = (value as Number).toInt()
        if (which == -2) {
            // Does nothing when binding is null.
            fragment.binding?.checkBoxFive?.isChecked = false
        }
        return Unit
    }
}
