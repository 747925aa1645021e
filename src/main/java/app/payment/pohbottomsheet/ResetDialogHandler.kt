/*
 * On -1, dismisses the sheet's dialog and then invokes onCancelCallback, each only when non-null;
 * any other value is ignored.
 */
package app.payment.pohbottomsheet

import kotlin.Function1 as UnaryFunction

class ResetDialogHandler(private val sheet: PohPaymentRequestSheet) :
    UnaryFunction<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 == -1) {
            sheet.dialog?.dismiss()
            sheet.onCancelCallback?.invoke()
        }
    }
}
