// A stand-in for the maps renderer's camera updates (com.google.android.gms.maps.CameraUpdate and
// CameraUpdateFactory of play-services-maps): an update keeps where it points the camera, so a
// test can read it from the stand-in GoogleMap.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** Where the camera goes: a centre with a zoom, or bounds to fit with a padding in pixels. */
class CameraUpdate internal constructor(
    val target: LatLng?,
    val zoom: Float,
    val bounds: LatLngBounds?,
    val padding: Int,
)

object CameraUpdateFactory {

    /** Centres on [latLng] at [zoom]. */
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom, null, 0)

    /** Fits [bounds], [padding] pixels from the map's edges. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(null, 0f, bounds, padding)
}
