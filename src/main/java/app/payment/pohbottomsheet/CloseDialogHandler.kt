/*
 * On -1, dismisses the sheet's dialog and then runs its cancel callback, skipping either one when
 * it is null; other values are ignored.
 */
package app.payment.pohbottomsheet

import kotlin.Function1 as UnaryFunction

class CloseDialogHandler(private val sheet: PohPaymentRequestSheet) :
    UnaryFunction<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 == -1) {
            sheet.dialog?.dismiss()
            sheet.onCancelCallback?.invoke()
        }
    }
}
