/*
 * Dialog button handler: pressing the positive button unchecks the form's sixth checkbox, and any
 * other button changes nothing.
 */
package app.addorder

import androidx.appcompat.app.AlertDialog
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class ClearCheckboxOnResult(
    val fragment: AddOrderFragmentOne
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            // If the binding is null, nothing happens.
            fragment.formBinding?.checkBoxSix?.isChecked = false
        }
    }
}
