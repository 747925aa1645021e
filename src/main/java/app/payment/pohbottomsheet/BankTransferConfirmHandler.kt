/*
 * Confirms a bank transfer: when invoked with -1 it starts the sheet's type 1 payment, and any
 * other value does nothing.
 */
package app.payment.pohbottomsheet

import kotlin.Function1 as UnaryFunction
import app.ui.common.createDialog

class BankTransferConfirmHandler(private val sheet: PohPaymentRequestSheet) :
    UnaryFunction<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 == -1) {
            sheet.submitPayment(1)
            sheet.createDialog().dismiss()
        }
    }
}
