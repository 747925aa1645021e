// A stand-in for the maps renderer (com.google.android.gms.maps.GoogleMap of play-services-maps,
// which is not in the build and can't draw under Robolectric): it keeps what is put on the map
// (markers, polylines, the camera's last update) so a test can read it.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap {

    /** The markers on the map, in the order they were added. */
    val markers = ArrayList<Marker>()

    /** The polylines on the map, in the order they were added. */
    val polylines = ArrayList<Polyline>()

    /** The camera's last update; null until the camera is moved. */
    var camera: CameraUpdate? = null
        private set

    /** Puts a marker on the map. */
    fun addMarker(options: MarkerOptions): Marker = Marker(options).also { markers.add(it) }

    /** Draws a polyline on the map. */
    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options.points.toList()).also { polylines.add(it) }

    /** Moves the camera as [update] says. */
    fun moveCamera(update: CameraUpdate) {
        camera = update
    }

    /** Takes every marker and polyline off the map. */
    fun clear() {
        markers.clear()
        polylines.clear()
    }
}
