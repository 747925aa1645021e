package com.bd.deliverytiger.app.ui.collector_tracking

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.api2.ApiService
import app.binding.FilterItemBinding
import app.courier.HubInfo
import app.courier.pickup.PickupLocation
import app.home.HomeViewModel
import app.network.Result
import app.repository.AppRepository
import app.tracking2.MapUpdateObserver
import app.tracking2.TrackingRouteObserver
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import prefs.AppPrefs
import route.RouteResponse

/**
 * The collector's map, as a plain stand-in: Google Maps is not in the build (and can't draw under
 * Robolectric), so the screen shows in text what the map would centre on: the hub handed over
 * (arguments "hubView", "hubModel": name, address, phone, position) and the collector's position,
 * which [moveCameraTo] "moves the camera" to. Opened without a hub it tracks the merchant's
 * pickup locations (ApiService.getPickupLocationsWithAcceptedOrderCount, handed to
 * TrackingRouteObserver): all of them with "showAllPickups", else those a collector was assigned to.
 * It also holds a [googleMap] (the maps library's stand-in, which keeps what is put on it): the
 * device's location (HomeViewModel.location, asked of HomeActivity) goes to MapUpdateObserver
 * kind 0, which puts the device and the hub on it and asks the route between them; the route goes
 * to kind 1, which draws it.
 */
class MapFragment : Fragment() {

    private val coreApi: ApiService by inject()
    private val repository: AppRepository by inject()

    /** The activity's HomeViewModel, whose location MapUpdateObserver reads and clears. */
    @JvmField val homeViewModel: Lazy<HomeViewModel> = sharedViewModel()

    /** The map; null once the view is gone. */
    @JvmField var googleMap: GoogleMap? = null

    /** The device's position, set by MapUpdateObserver. */
    @JvmField var currentLatitude = 0.0
    @JvmField var currentLongitude = 0.0
    @JvmField var currentLocation: LatLng? = null

    /** The route's polyline decoder, whose decoding MapUpdateObserver does inline. */
    @JvmField val polylineDecoder = Any()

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
        googleMap = GoogleMap()
        val location = homeViewModel.value.location
        location.observe(viewLifecycleOwner, MapUpdateObserver(this, 0))
        (activity as? HomeActivity)?.fetchCurrentLocation()
        // With a location MapUpdateObserver loads the pickups; without one they are loaded here.
        if (!showHub && location.value == null) loadLocations()
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.map_title))
    }

    override fun onDestroyView() {
        binding = null
        googleMap = null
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

    /** Marks the device's position on the map. */
    fun drawCurrentLocation() {
        val position = currentLocation ?: return
        googleMap?.addMarker(MarkerOptions().position(position).title(getString(R.string.map_current_location)))
    }

    /** The drawable [drawableId] as a marker image. */
    fun createMarkerIcon(context: Context, @DrawableRes drawableId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /** Asks the route between two "longitude,latitude" points; MapUpdateObserver kind 1 draws it. */
    fun fetchRoute(start: String, end: String) {
        val route = MutableLiveData<RouteResponse>()
        route.observe(viewLifecycleOwner, MapUpdateObserver(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            val response = repository.bariKoiApi.getRoute(start, end, "full", "false", "false")
            if (response is Result.Success) route.value = response.data
        }
    }

    /** Loads the merchant's pickup locations with their accepted orders into TrackingRouteObserver kind 1. */
    fun loadLocations() {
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
