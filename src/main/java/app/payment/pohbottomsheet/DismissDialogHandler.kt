/*
 * Behaves like CloseDialogHandler: on -1 it dismisses the sheet's dialog, then invokes
 * onCancelCallback, each only if it is non-null.
 */
package app.payment.pohbottomsheet

import kotlin.Function1 as UnaryFunction

class DismissDialogHandler(private val sheet: PohPaymentRequestSheet) :
    UnaryFunction<Int, Unit> {
    override fun invoke(which: Int) {
        if (which == -1) {
            sheet.dialog?.dismiss()
            sheet.onCancelCallback?.invoke()
        }
    }
}
