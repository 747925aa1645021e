package com.bd.deliverytiger.app.ui.collector_tracking

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.api2.ApiService
import app.binding.FilterItemBinding
import app.courier.HubInfo
import app.courier.pickup.PickupLocation
import app.tracking2.TrackingRouteObserver
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import prefs.AppPrefs

/**
 * The collector's map, as a plain stand-in: Google Maps is not in the build (and can't draw under
 * Robolectric), so the screen shows in text what the map would centre on: the hub handed over
 * (arguments "hubView", "hubModel": name, address, phone, position) and the collector's position,
 * which [moveCameraTo] "moves the camera" to. Opened without a hub it tracks the merchant's
 * pickup locations (ApiService.getPickupLocationsWithAcceptedOrderCount, handed to
 * TrackingRouteObserver): all of them with "showAllPickups", else those a collector was assigned to.
 */
class MapFragment : Fragment() {

    private val coreApi: ApiService by inject()

    @JvmField var binding: FilterItemBinding? = null
    @JvmField var showHub = false
    @JvmField var showAllPickups = false
    @JvmField var collectorList: List<*>? = null
    @JvmField val pickupLocations = ArrayList<PickupLocation>()
    @JvmField var hubInfo: HubInfo? = null
    @JvmField var hubMobile = ""

    /** Where the collector is; null until known. */
    @JvmField var collectorLocation: Location? = null

    /** The point the map is centred on (the hub at first). */
    var cameraTarget: Pair<Double, Double>? = null
        private set

    private var centreText: TextView? = null
    private var pickupsText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_collector_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FilterItemBinding.bind(view)
        showHub = arguments?.getBoolean("hubView", false) ?: false
        showAllPickups = arguments?.getBoolean("showAllPickups", false) ?: false
        pickupsText = view.findViewById(R.id.pickupsTV)
        hubInfo = arguments?.getSerializable("hubModel") as? HubInfo
        hubMobile = hubInfo?.hubMobile.orEmpty()
        centreText = view.findViewById(R.id.mapCentreTV)
        view.findViewById<TextView>(R.id.hubInfoTV).text = hubInfo?.let {
            getString(R.string.map_hub_info, it.hubName.orEmpty(), it.hubAddress.orEmpty(), hubMobile)
        } ?: getString(R.string.map_no_hub)
        view.findViewById<View>(R.id.collectorLocationBtn).setOnClickListener { moveCameraTo(collectorLocation) }
        val lat = hubInfo?.latitude?.toDoubleOrNull()
        val lng = hubInfo?.longitude?.toDoubleOrNull()
        if (showHub && lat != null && lng != null) showCentre(lat, lng)
        binding?.locationsButton?.setOnClickListener { showPickupLocations(pickupLocations) }
        if (!showHub) loadPickupLocations()
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.map_title))
    }

    override fun onDestroyView() {
        binding = null
        pickupsText = null
        centreText = null
        super.onDestroyView()
    }

    /** Centres on [location]; without one, says the collector's position is not known yet. */
    fun moveCameraTo(location: Location?) {
        if (location == null) {
            centreText?.text = getString(R.string.map_no_collector)
            return
        }
        showCentre(location.latitude, location.longitude)
    }

    private fun loadPickupLocations() {
        val pickups = MutableLiveData<List<PickupLocation>>()
        pickups.observe(viewLifecycleOwner, TrackingRouteObserver(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            val response = coreApi.getPickupLocationsWithAcceptedOrderCount(AppPrefs.pref.getInt("userIdKey", 0))
            if (response is NetworkResponse.Success) pickups.value = response.body.model ?: emptyList()
        }
    }

    /** Lists [locations] and centres on the first. */
    fun showPickupLocations(locations: List<PickupLocation>) {
        pickupsText?.text = locations.joinToString("\n") { pickupLine(it) }
        locations.firstOrNull()?.let { centreOn(it) }
    }

    /** Shows the one pickup location and centres on it. */
    fun focusPickupLocation(location: PickupLocation) {
        pickupsText?.text = pickupLine(location)
        centreOn(location)
    }

    private fun pickupLine(location: PickupLocation) =
        getString(R.string.map_pickup, location.thanaName.orEmpty(), location.pickupAddress.orEmpty(), location.acceptedOrderCount)

    private fun centreOn(location: PickupLocation) {
        val lat = location.latitude.toDoubleOrNull() ?: return
        val lng = location.longitude.toDoubleOrNull() ?: return
        showCentre(lat, lng)
    }

    private fun showCentre(latitude: Double, longitude: Double) {
        cameraTarget = latitude to longitude
        centreText?.text = getString(R.string.map_centre, latitude, longitude)
    }

    companion object {
        /** The first-commit names the R8-merged handlers read. */
        const val INSTANCE_ID = 0
        const val INIT_FLAG = 0
    }
}
