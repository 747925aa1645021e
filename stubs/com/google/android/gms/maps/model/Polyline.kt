// A stand-in for the maps library's polylines (com.google.android.gms.maps.model.Polyline and
// PolylineOptions of play-services-maps), for the stand-in GoogleMap, which keeps what is put on
// the map so a test can read it.
package com.google.android.gms.maps.model

/** A line to draw: its points, width in pixels and ARGB colour. */
class PolylineOptions {
    val points = ArrayList<LatLng>()
    var width = 10f
        private set
    var color = -0x1000000
        private set

    fun width(width: Float): PolylineOptions = apply { this.width = width }

    fun color(color: Int): PolylineOptions = apply { this.color = color }

    fun addAll(points: Iterable<LatLng>): PolylineOptions = apply { this.points.addAll(points) }
}

/** A line drawn on the map. */
class Polyline internal constructor(val points: List<LatLng>)
