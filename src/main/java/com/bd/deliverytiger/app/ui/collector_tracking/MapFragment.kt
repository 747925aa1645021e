package com.bd.deliverytiger.app.ui.collector_tracking

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.courier.HubInfo
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity

/**
 * The collector's map, as a plain stand-in: Google Maps is not in the build (and can't draw under
 * Robolectric), so the screen shows in text what the map would centre on: the hub handed over
 * (arguments "hubView", "hubModel": name, address, phone, position) and the collector's position,
 * which [moveCameraTo] "moves the camera" to.
 */
class MapFragment : Fragment() {

    @JvmField var showHub = false
    @JvmField var hubInfo: HubInfo? = null
    @JvmField var hubMobile = ""

    /** Where the collector is; null until known. */
    @JvmField var collectorLocation: Location? = null

    /** The point the map is centred on (the hub at first). */
    var cameraTarget: Pair<Double, Double>? = null
        private set

    private var centreText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_collector_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showHub = arguments?.getBoolean("hubView", false) ?: false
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
        (activity as? HomeActivity)?.setToolbarTitle(getString(R.string.map_title))
    }

    override fun onDestroyView() {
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
