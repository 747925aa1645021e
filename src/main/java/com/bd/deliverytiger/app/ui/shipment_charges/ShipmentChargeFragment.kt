/*
 * Shows delivery charges by weight for a district the user picks. The first tap on the district
 * field loads the district list through ShipmentChargeClickListener; later taps open the picker
 * dialog directly. The charge button goes through the same listener while no district is picked,
 * and otherwise loads the charges. Both loads run in coroutines tied to the view's lifecycle.
 * Picking a district blanks the charges shown, so charges for an earlier district don't stay
 * beside the new one.
 */
package com.bd.deliverytiger.app.ui.shipment_charges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.api2.ApiService
import app.charges.ShipmentChargeClickListener
import app.delivery3.DistrictData
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.haroldadmin.cnradapter.NetworkResponse
import delivery.WeightPrice
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Shipment charges: the delivery charge of each weight to a chosen district
 * (api/Fetch/GetPriceList). The district field loads the districts once
 * (ShipmentChargeClickListener kind 0); asking for the charges before a district is chosen only
 * asks for one (kind 1).
 */
class ShipmentChargeFragment : Fragment() {

    private val apiService: ApiService by inject()

    /**
     * Filled by loadDistricts. While it is empty, a tap on the district field loads it again.
     */
    @JvmField val districts = mutableListOf<DistrictData>()
    /**
     * Null until the user picks from the dialog. The charge button checks it first.
     */
    var selectedDistrict: DistrictData? = null
    private lateinit var districtTV: TextView
    private lateinit var chargesTV: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_shipment_charge, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        districtTV = view.findViewById(R.id.districtTV)
        chargesTV = view.findViewById(R.id.chargesTV)
        // A failed load leaves the list empty, so the next tap tries again.
        districtTV.setOnClickListener {
            if (districts.isEmpty()) ShipmentChargeClickListener(this, 0).onClick(it) else chooseDistrict()
        }
        view.findViewById<View>(R.id.showChargeBtn).setOnClickListener {
            val district = selectedDistrict
            if (district == null) ShipmentChargeClickListener(this, 1).onClick(it) else loadCharges(district)
        }
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.shipment_charge))
    }

    /** Loads the districts under [parentId] (0: every district) and offers them. */
    fun loadDistricts(parentId: Int) {
        // Each successful load replaces the list and opens the picker. A success without a model
        // gives an empty list and an empty dialog.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = apiService.loadAllDistrictsById(parentId)
            // Any non-success response shows the generic error toast.
            if (response is NetworkResponse.Success) {
                districts.clear()
                districts.addAll(response.body.model.orEmpty())
                chooseDistrict()
            } else {
                Toast.makeText(requireContext(), getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun chooseDistrict() {
        // Dialog rows and districts share indices, so which picks the matching district. Each row
        // shows the Bengali name where present, else the English one.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.select_dist)
            .setItems(districts.map { it.districtBng ?: it.district }.toTypedArray()) { _, which ->
                selectedDistrict = districts[which]
                districtTV.text = districts[which].districtBng ?: districts[which].district
                // Blanks the charges of the district picked before.
                chargesTV.text = ""
            }
            .show()
    }

    private fun loadCharges(district: DistrictData) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Always asks for regular delivery.
            val response = apiService.getPriceList(district.districtId, REGULAR_DELIVERY)
            chargesTV.text = if (response is NetworkResponse.Success) {
                // Gives one line per weight, in the order the server sends them. An empty model
                // leaves the text blank.
                response.body.model.orEmpty().joinToString("\n") { charge(it) }
            } else {
                getString(R.string.error_msg)
            }
        }
    }

    /**
     * Each line shows the weight and its delivery charge.
     */
    private fun charge(price: WeightPrice) = getString(R.string.shipment_charge_line, price.weightNumber, price.courierDeliveryCharge)

    companion object {
        const val requestCode = 0

        /** The delivery range asked for: regular delivery. */
        const val REGULAR_DELIVERY = 1
    }
}
