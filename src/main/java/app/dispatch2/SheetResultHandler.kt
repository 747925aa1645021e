/*
 * Handles the GPS confirm dialog's answer for a PickupLocationSheet. Only RESULT_OK does anything:
 * it asks the host activity, which must be a HomeActivity, to fetch the current location, then
 * copies each emitted location into the sheet's fields, its pickUpLocation and its GPS text.
 */
package app.dispatch2

import android.app.Activity
import com.bd.deliverytiger.app.ui.home.HomeActivity
import android.widget.EditText

class SheetResultHandler(val sheet: PickupLocationSheet) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The result must be a Number, or the cast throws.
        if ((result as Number).toInt() == Activity.RESULT_OK) {
            with (sheet) {
                (activity as HomeActivity).fetchCurrentLocation()
                // Written back from the R8-merged dravorio ObserverDispatcher (kind 8, lost): the
                // location found is the sheet's GPS location.
                userRepo.location.observe(viewLifecycleOwner) { location ->
                    latitude = location.latitude
                    longitude = location.longitude
                    // Coordinates are stored as strings on the location.
                    pickUpLocation.latitude = latitude.toString()
                    pickUpLocation.longitude = longitude.toString()
                    (binding?.sixthView as EditText?)?.setText("$latitude, $longitude")
                }
            }
        }
    }
}
