/*
 * Applies a chosen pickup location to AddOrderFragmentOne. It copies the location's service,
 * district, thana, address and collection slot, and fills the collection address field. It then
 * updates the total, reloads collection slots and recalculates charges. Position 0 changes
 * nothing.
 */
package app.addorder

import android.view.View
import android.widget.AdapterView
import app.courier.pickup.PickupLocation
import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

internal class PickupLocationSelectedListener(
    private val locations: List<PickupLocation>,
    private val fragment: AddOrderFragmentOne,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        if (position != 0) {
            // Position 0 has no list entry, so position 2 reads locations[1].
            val pu = locations[position - 1]
            val f = fragment
            f.activeServiceId = pu.activeService
            f.pickupChanged = false
            f.formBinding?.checkBoxTwo?.isChecked = false
            f.pickupDistrictId = pu.districtId
            f.pickupThanaId = pu.thanaId
            // A missing address becomes an empty string so the field never shows null.
            f.pickupAddress = pu.pickupAddress ?: ""
            f.collectionAddressET.setText(f.pickupAddress)
            f.etPicUpUpLocation.setSelection(position)
            f.pickupSelected = true
            f.pickupCollectionTimeSlotId = pu.collectionTimeSlotId
            f.pickupDistrictForCharge = f.pickupDistrictId
            f.updateTotal()
            f.pickupSelectedFlag = true
            f.loadCollectionSlots()
            val fr = fragment
            fr.apply {
                calculateCharges(
                    districtId,
                    thanaId,
                    postOfficeId,
                    selectedWeight,
                )
            }
            f.etPicUpUpLocation.visibility = View.VISIBLE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
