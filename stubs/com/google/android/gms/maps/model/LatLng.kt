// A stand-in for the maps library's positions (com.google.android.gms.maps.model.LatLng and
// LatLngBounds of play-services-maps), for the stand-in GoogleMap, which keeps what is put on the
// map so a test can read it.
package com.google.android.gms.maps.model

/** A position in degrees. */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** The smallest box holding the positions its [Builder] was given. */
data class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {

    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(point: LatLng): Builder = apply { points.add(point) }

        /** Throws when no position was included, as the library does. */
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }),
            )
        }
    }
}
