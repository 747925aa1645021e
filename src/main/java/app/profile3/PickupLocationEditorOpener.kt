/*
 * Opens PickupLocationSheet to edit a given pickup location. It wires the sheet's selection
 * callback to PickupLocationUpdateHandler, which closes the sheet and reloads the list.
 */
package app.profile3

import com.bd.deliverytiger.app.ui.profile.ProfileFragment
import app.courier.pickup.PickupLocation
import app.dispatch2.PickupLocationSheet

class PickupLocationEditorOpener(private val fragment: ProfileFragment) : (PickupLocation) -> Unit {
    override fun invoke(model: PickupLocation) {
        PickupLocationSheet().apply {
            this.pickUpLocation = model
        }.also { newFragmentInstance ->
            newFragmentInstance.show(fragment.parentFragmentManager, PickupLocationSheet.TAG)
            newFragmentInstance.onLocationSelected = PickupLocationUpdateHandler(newFragmentInstance, fragment)
        }
    }
}
