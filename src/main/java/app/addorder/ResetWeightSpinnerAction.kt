/*
 * Positive-button handler for a dialog on AddOrderFragmentOne: for any serviceType other than 9 it
 * unticks checkBoxSix, otherwise it resets the weight choice.
 */
package app.addorder

import android.content.DialogInterface
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class ResetWeightSpinnerAction(
    private val fragment: AddOrderFragmentOne
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (fragment.serviceType != 9) {
                fragment.binding?.checkBoxSix?.isChecked = false
            } else {
                // Spinner position, selected flag and weightRangeId are reset together so none
                // keeps the old weight.
                fragment.spinnerWeight.setSelection(0)
                fragment.isWeightSelected = false
                fragment.weightRangeId = 0
            }
        }
    }
}
