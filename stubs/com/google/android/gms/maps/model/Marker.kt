// A stand-in for the maps library's markers (com.google.android.gms.maps.model.Marker and
// MarkerOptions of play-services-maps), for the stand-in GoogleMap, which keeps what is put on the
// map so a test can read it.
package com.google.android.gms.maps.model

/** What a marker will show: its position, title, snippet and icon. */
class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }

    fun title(title: String?): MarkerOptions = apply { this.title = title }

    fun snippet(snippet: String?): MarkerOptions = apply { this.snippet = snippet }

    fun icon(icon: BitmapDescriptor?): MarkerOptions = apply { this.icon = icon }
}

/** A marker on the map. */
class Marker internal constructor(options: MarkerOptions) {
    val position: LatLng? = options.position
    val title: String? = options.title
    val snippet: String? = options.snippet
    val icon: BitmapDescriptor? = options.icon

    /** Whether the marker's title and snippet are shown above it. */
    var isInfoWindowShown = false
        private set

    fun showInfoWindow() {
        isInfoWindowShown = true
    }
}
