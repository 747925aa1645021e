package app.payment.pohbottomsheet

import app.functions.UnaryFunction

class DismissDialogHandler(private val sheet: PohPaymentRequestSheet) :
    UnaryFunction<Int, Unit> {
    override fun invoke(which: Int) {
        // On -1, closes the sheet's dialog first and then calls onCancelCallback if one is set.
        if (which == -1) {
            sheet.y0?.dismiss()
            sheet.onCancelCallback?.invoke()
        }
    }
}
