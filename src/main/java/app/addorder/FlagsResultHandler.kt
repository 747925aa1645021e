/*
 * Dialog handler that sets the terms-agreed and POH flags together from the pressed button.
 * Positive sets both true; negative clears both and unchecks the seventh checkbox; any other
 * button leaves them unchanged.
 */
package app.addorder

import androidx.appcompat.app.AlertDialog
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class FlagsResultHandler(
    val fragment: AddOrderFragmentOne
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            fragment.isAgreedToTerms = true
            fragment.isPohEnabled = true
        }

        if (which == AlertDialog.BUTTON_NEGATIVE) {
            fragment.isAgreedToTerms = false
            fragment.isPohEnabled = false
            fragment.formBinding?.checkBoxSeven?.isChecked = false
        }
    }
}
