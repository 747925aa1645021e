/*
 * Dialog handler that either restores the add-order form's all-on defaults or turns both all-on
 * and all-off off. Positive clears selections, area ids and the collection address, reloads the
 * merchant district and default charge, updates charges, reapplies the pickup location and
 * refreshes. Negative zeroes the charge, unchecks the second checkbox and refreshes.
 */
package app.addorder

import androidx.appcompat.app.AlertDialog
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import prefs.AppPrefs

class ResetFormHandler(
    val fragment: AddOrderFragmentOne
) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            with(fragment) {
                selectedMode = "allOn"
                clearSelections()

                isAllOn = true

                selectedAreaId = 0
                selectedSubAreaId = 0

                collectionAddress = ""
                // The field and the text box are cleared together so they stay in step.
                collectionAddressET.setText("")

                isDistrictSelected = false

                // Uses 0 when no merchantDistrict value is stored in preferences.
                merchantDistrict = AppPrefs.pref.getInt("merchantDistrict", 0)
                chargeAmount = defaultChargeAmount
                shouldRecalculate = true

                updateCharges()

                applyLocation(
                    pickupLat,
                    pickupLng,
                    pickupZone,
                    pickupAreaId
                )

                // Runs last, after every value above has been reset.
                refreshForm()
            }
        }

        if (which == AlertDialog.BUTTON_NEGATIVE) {
            with(fragment) {
                isAllOn = false
                isAllOff = false
                chargeAmount = 0.0
                formBinding?.checkBoxTwo?.isChecked = false

                refreshForm()
            }
        }
    }
}
