/*
 * Takes a location result, logs it and stores it in the fragment as "latitude,longitude" text; for
 * example, 23.8 and 90.4 give "23.8,90.4". It then unregisters itself from the client, so each
 * registration records a single fix.
 */
package app.login

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.FusedLocationProviderClient
import logging.ErrorLogger
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(
    val fragment: BankAccountFragment,
    val client: FusedLocationProviderClient
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // The !! throws when the result carries no last location.
        val location = result.lastLocation!!
        ErrorLogger.log("LocationUpdateWorker location " + location.latitude + ", " + location.longitude)
        fragment.currentLocation = location.latitude.toString() + "," + location.longitude
        client.removeLocationUpdates(this)
    }
}
