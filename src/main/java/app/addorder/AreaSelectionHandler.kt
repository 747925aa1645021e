/*
 * Applies a location picked from a list to the add-order form, one level at a time: district, then
 * thana, then area or post office. The picked LocationData's id and Bangla label go into the
 * fragment's fields, every lower level's id, text and list is reset, and the fragment then loads
 * the next level's locations or requests charges and service info. Each level reads ids stored by
 * the levels above it, so a thana pick relies on districtId being set already, and an area pick
 * relies on both districtId and thanaId.
 */
package app.addorder

import android.view.View
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne
import app.dispatch.BitFlags
import app.delivery3.DistrictData
import app.location.model.LocationData
import logging.ErrorLogger
import kotlin.jvm.internal.Lambda

/**
 * Runs as a one-argument function; type chooses the level through BitFlags.ordinal, and items is
 * searched for a location alert that matches the picked id.
 */
class AreaSelectionHandler(
    val type: Int,
    val fragment: AddOrderFragmentOne,
    val items: List<DistrictData>
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(model: Any?) {

        // Any argument that is not a LocationData, including null, makes this cast throw before
        // any field changes.
        val item = model as LocationData

        // 0: district, 1: thana, 2: area / post office
        when (BitFlags.ordinal(type)) {
            0 -> {
                fragment.districtId = item.id
                fragment.isDistrictOpenBox = item.isDistrictOpenBox
                fragment.etDistrict.setText(item.displayNameBangla)
                // A new district clears the thana and area ids, texts and cached lists, because
                // they belonged to the district picked before.
                fragment.thanaId = 0
                fragment.etThana.setText("")
                fragment.postOfficeId = 0
                fragment.etAriaPostOffice.setText("")
                fragment.etAriaPostOfficeLayout.visibility = View.GONE

                fragment.thanaList.clear()
                fragment.areaList.clear()

                // A non-empty alertMsg makes both orders and service unavailable; a null or empty
                // one sets both back to true.
                if (!item.alertMsg.isNullOrEmpty()) {
                    fragment.alertMsg = item.alertMsg.toString()
                    fragment.isOrderAvailable = false
                    fragment.isServiceAvailable = false
                }else{
                    fragment.isOrderAvailable = true
                    fragment.isServiceAvailable = true
                }

                fragment.onDistrictChanged()

                // A DistrictData whose districtId equals the picked id brings up the alert at
                // level 1; an empty items list skips the search.
                if (items.isNotEmpty()) {
                    items.find { it.districtId == item.id }?.let {
                        fragment.showLocationAlert(it, 1)
                    }
                }

                fragment.updateOpenBoxView()

                // updateOpenBoxView runs first; the open-box option is then disabled when the
                // picked district does not allow it.
                if (!fragment.isDistrictOpenBox) {
                    fragment.disableOpenBox()
                }

                fragment.districtId = item.id
                fragment.etDistrict.setText(item.displayNameBangla)
                fragment.thanaId = 0
                fragment.etThana.setText("")
                fragment.postOfficeId = 0
                fragment.etAriaPostOffice.setText("")
                fragment.etAriaPostOfficeLayout.visibility = View.GONE

                // checkBoxFive stays as it is only when cityDestinationAddressId is 11, and
                // checkBoxSix only when it is 9; any other value unchecks them.
                if (fragment.cityDestinationAddressId != 11) {
                    fragment.binding?.checkBoxFive?.isChecked = false
                }

                if (fragment.cityDestinationAddressId != 9) {
                    fragment.binding?.checkBoxSix?.isChecked = false
                }

                if (!item.alertMsg.isNullOrEmpty()) {
                    fragment.alertMsg = item.alertMsg ?: ""
                    fragment.isServiceAvailable = false
                    fragment.isOrderAvailable = false
                }else{
                    fragment.isOrderAvailable = true
                    fragment.isServiceAvailable = true
                }

                ErrorLogger.log("Bool " + fragment.isServiceAvailable)

                // This lookup searches fragment.districtDataList by fragment.districtId, not the
                // items list searched above.
                fragment.districtDataList.find { it.districtId == fragment.districtId }?.let {
                    fragment.showLocationAlert(it, 1)
                }

                // Service types and the total price are recomputed after the availability flags
                // are set, so both see the new district's values.
                fragment.updateServiceTypes()
                fragment.calculateTotalPrice()

                // Loads level-2 locations under the district; the third argument is false only
                // when districtId is 14.
                fragment.fetchLocations(fragment.districtId, 2, fragment.districtId != 14)
            }
            1 -> {
                // Picking a thana keeps the district but clears the post office id, its text and
                // areaList.
                fragment.thanaId = item.id
                fragment.etThana.setText(item.displayNameBangla)
                fragment.postOfficeId = 0
                fragment.etAriaPostOffice.setText("")

                fragment.areaList.clear()

                // postOfficeId was just reset, so the charge and service-info requests go out with
                // a post office id of 0.
                fragment.fetchDeliveryCharge(
                    fragment.districtId,
                    fragment.thanaId,
                    fragment.postOfficeId,
                    fragment.deliveryAdjustmentType
                )
                fragment.fetchServiceInfo(fragment.districtId, fragment.thanaId, fragment.postOfficeId, 2)

                // Loads the level-3 areas that belong to the picked thana.
                fragment.fetchLocations(fragment.thanaId, 3, true)

                if (items.isNotEmpty()) {
                    items.find { it.districtId == item.id }?.let {
                        fragment.showLocationAlert(it, 2)
                    }
                }
            }
            2 -> {
                fragment.postOfficeId = item.id

                // With the name "X" and postal code "1207" the field shows "X 1207"; a null or
                // empty code leaves the name alone.
                var areaName = item.displayNameBangla

                if (!item.displayPostalCode.isNullOrEmpty()) {
                    areaName += " " + item.displayPostalCode
                }

                fragment.etAriaPostOffice.setText(areaName)

                // districtId and thanaId come from earlier picks, so these requests now carry all
                // three ids.
                fragment.fetchDeliveryCharge(
                    fragment.districtId,
                    fragment.thanaId,
                    fragment.postOfficeId,
                    fragment.deliveryAdjustmentType
                )
                fragment.fetchServiceInfo(fragment.districtId, fragment.thanaId, fragment.postOfficeId, 2)

                if (items.isNotEmpty()) {
                    items.find { it.districtId == item.id }?.let {
                        fragment.showLocationAlert(it, 3)
                    }
                }
            }
        }
    }
}
