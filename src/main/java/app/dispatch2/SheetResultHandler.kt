package app.dispatch2

import android.app.Activity
import com.bd.deliverytiger.app.ui.home.HomeActivity
import dravorio.ObserverDispatcher

/**
 * Handles a result code, which must be a Number or the cast throws. On RESULT_OK it requests the
 * current location and observes userRepo.location.
 */
class SheetResultHandler(val sheet: PickupLocationSheet) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if ((result as Number).toInt() == Activity.RESULT_OK) {
            with (sheet) {
                (o() as HomeActivity).fetchCurrentLocation()
                userRepo.location.observe(C(), ObserverDispatcher(this, 8))
            }
        }
    }
}
