package app.booking.ui

import app.booking.navigation.BookingNavigator
import app.courier.pickup.PickupLocation

/** A pickup location chosen in [navigator] becomes the booking's; the chooser closes. */
class PickupLocationHandler(
    private val fragment: QuickBookingFragment,
    private val navigator: BookingNavigator
) : (PickupLocation) -> Unit {

    override fun invoke(location: PickupLocation) {
        fragment.selectedLocation = location
        fragment.pickupAddress = location.pickupAddress ?: ""
        navigator.dismiss()
    }
}
