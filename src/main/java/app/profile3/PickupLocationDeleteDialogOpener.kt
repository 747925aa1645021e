/*
 * Opens a confirmation dialog with fixed texts for deleting one pickup location. A
 * ConfirmPickupDialogHandler bound to that location receives the chosen button and decides whether
 * deletion starts.
 */
package app.profile3

import com.bd.deliverytiger.app.ui.profile.ProfileFragment
import app.courier.pickup.PickupLocation
import app.ui.common.DialogUtils

class PickupLocationDeleteDialogOpener(private val fragment: ProfileFragment) : (PickupLocation) -> Unit {
    override fun invoke(model: PickupLocation) {
        DialogUtils.showConfirmDialog(
            fragment,
            "\u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u09a8\u09be",
            "\u09aa\u09bf\u0995\u0986\u09aa \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?",
            true,
            "\u09b9\u09cd\u09af\u09be\u0981, \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09ac\u09cb",
            "\u0995\u09cd\u09af\u09be\u09a8\u09b8\u09c7\u09b2",
            ConfirmPickupDialogHandler(fragment, model)
        )
            .show()
    }
}
