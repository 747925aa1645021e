/*
 * Dialog handler that accepts or rejects the current POH location. Positive copies its latitude
 * and zone code into the fragment. Negative unchecks the POH box and resets the latitude to 0.0
 * and the code to 0.
 */
package app.addorder

import androidx.appcompat.app.AlertDialog
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class PohResultHandler(
    val fragment: AddOrderFragmentOne
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            with(fragment) {
                pohLatitude = currentPohLocation().latitude
                pohCode = currentPohLocation().zoneCode
            }
        }

        if (which == AlertDialog.BUTTON_NEGATIVE) {
            with(fragment) {
                checkPoh.isChecked = false
                pohLatitude = 0.0
                pohCode = 0
            }
        }
    }
}
