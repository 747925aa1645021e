/*
 * On -2, creates a new ConfirmSheet and calls its C0 with the sheet's p() and ConfirmSheet's TAG;
 * other values are ignored.
 */
package app.payment.pohbottomsheet

import kotlin.Function1 as UnaryFunction
import app.ui.sheet.ConfirmSheet

class ContactSupportHandler(private val sheet: PohPaymentRequestSheet) :
    UnaryFunction<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 == -2) {
            ConfirmSheet().C0(sheet.p(), ConfirmSheet.Companion.TAG)
        }
    }
}
