/*
 * Dialog handler for the open-box option. Positive marks it selected and refreshes the form;
 * negative clears the flag and unchecks the open-box checkbox; any other button does nothing.
 */
package app.addorder

import androidx.appcompat.app.AlertDialog
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class OpenBoxCheckboxHandler(
    val fragment: AddOrderFragmentOne
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            fragment.isOpenBoxSelected = true
            fragment.refreshForm()
        }

        if (which == AlertDialog.BUTTON_NEGATIVE) {
            fragment.isOpenBoxSelected = false
            fragment.checkBoxOpenBox.isChecked = false
        }
    }
}
