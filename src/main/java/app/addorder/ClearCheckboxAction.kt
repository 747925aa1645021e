/*
 * On a dialog's positive button, unticks checkBoxSix of the given AddOrderFragmentOne unless its
 * serviceType is 9.
 */
package app.addorder

import android.content.DialogInterface
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class ClearCheckboxAction(
    private val fragment: AddOrderFragmentOne
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // With serviceType 9 the positive button leaves the box as it is; any other button
            // does nothing at all.
            if (fragment.serviceType != 9) {
                fragment.binding?.checkBoxSix?.isChecked = false
            }
        }
    }
}
