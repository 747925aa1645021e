/*
 * Closes the LoanOptionsSheet only when the positive button is pressed; it serves as the callback
 * of the amount-due notice.
 */
package app.home

import android.content.DialogInterface
import app.account.LoanOptionsSheet

class GarnoBexDismissHandler(private val dialogHelper : LoanOptionsSheet) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (p1) {
            DialogInterface.BUTTON_POSITIVE -> {
                dialogHelper.dismiss()
            }
        }
    }
}
