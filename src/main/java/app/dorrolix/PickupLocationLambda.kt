/*
 * Stores a chosen pickup location in the fragment. The thana name goes to the label and to
 * searchQuery, and the district and thana ids go to currentPage and totalPages; then the navigator
 * closes. When done is false nothing changes.
 */
package app.dorrolix

import app.booking.navigation.BookingNavigator
import app.courier.pickup.PickupLocation
import com.bd.deliverytiger.app.ui.insta_COD.DorroLixFragment

// pickup location selected
class PickupLocationLambda(val fragment: DorroLixFragment, val navigator : BookingNavigator) : (Boolean, PickupLocation) -> Unit {

    override fun invoke(done: Boolean, pickupLocation: PickupLocation) {
        if (done) {
            fragment.binding?.pickupLocationText?.text = pickupLocation.thanaName
            fragment.currentPage = pickupLocation.districtId
            fragment.totalPages = pickupLocation.thanaId
            fragment.searchQuery = pickupLocation.thanaName ?: ""
            navigator.dismiss()
        }
    }
}
