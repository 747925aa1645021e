/*
 * Button handler for the POH prompt. On positive, the fragment stores the latitude and zone code
 * of currentPohLocation(). On negative, the POH checkbox is cleared and both values return to
 * zero.
 */
package app.addorder

import androidx.appcompat.app.AlertDialog
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

class PohResultHandlerAlt(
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
