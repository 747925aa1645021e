// A stand-in for the maps library's marker images (com.google.android.gms.maps.model.BitmapDescriptor
// and BitmapDescriptorFactory of play-services-maps), for the stand-in GoogleMap, which keeps what
// is put on the map so a test can read it.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/** An image for a marker. */
class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {

    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}
