package app.tracking2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import app.courier.pickup.PickupLocation
import com.bd.deliverytiger.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The dashboard's pickup-location sheet: the merchant's pickup locations by address, the one at
 * [position] checked, with the checked location's accepted orders and mobile
 * (app.dashboard.DashboardItemClickHandler opens it).
 */
class PickupLocationBottomSheet : BottomSheetDialogFragment() {

    var pickupLocations: List<PickupLocation> = emptyList()
    /** The addresses listed, one a location. */
    var items: List<String> = emptyList()
    /** True when the dashboard opens it (its only caller). */
    var isFromDashboard = false
    var position = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pickup_location_sheet_j2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<ListView>(R.id.pickupLocationList)
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, items)
        list.setItemChecked(position, true)
        list.setOnItemClickListener { _, _, index, _ -> showDetail(view, index) }
        showDetail(view, position)
    }

    /** Shows the accepted orders and mobile of the location at [index]. */
    private fun showDetail(view: View, index: Int) {
        val location = pickupLocations.getOrNull(index) ?: return
        view.findViewById<TextView>(R.id.pickupDetailText).text =
            getString(R.string.pickup_sheet_detail_j2, location.acceptedOrderCount, location.mobile ?: "")
    }

    /** Makes the sheet for the locations, their addresses and the checked position. */
    object Factory {
        fun newInstance(pickupLocations: List<PickupLocation>, isFromDashboard: Boolean, items: List<String>, position: Int) =
            PickupLocationBottomSheet().also {
                it.pickupLocations = pickupLocations
                it.isFromDashboard = isFromDashboard
                it.items = items
                it.position = position
            }
    }

    companion object {
        val TAG: String = PickupLocationBottomSheet::class.java.name
        val factory = Factory
    }
}
