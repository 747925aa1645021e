/*
 * Stores a picked district's id and Bangla display name on the product sheet and shows the name; a
 * null name throws at the assertion.
 */
package app.addorder

import app.location.model.LocationData
import app.ui.common.errorLog

class DistrictSelectedHandler(
    private val bottomSheet: AddProductBottomSheet,
) : (LocationData) -> Unit {

    override fun invoke(model: LocationData) {

        bottomSheet.districtId = model.id
        bottomSheet.districtName = model.displayNameBangla!!
        bottomSheet.binding?.etDistrict?.setText(bottomSheet.districtName)
        "districtName: ${bottomSheet.districtName} districtId: ${bottomSheet.districtId}".errorLog()
    }
}
