/*
 * Reacts to a saved pickup location edit by dismissing the editor sheet and showing a short toast
 * if the fragment still has a context. It then reloads the pickup locations for the stored user
 * id.
 */
package app.profile3

import android.widget.Toast
import com.bd.deliverytiger.app.ui.profile.ProfileFragment
import app.courier.pickup.PickupLocation
import app.dispatch2.PickupLocationSheet
import prefs.AppPrefs
import app.ui.common.DialogUtils

class PickupLocationUpdateHandler(
    private val editorDialog: PickupLocationSheet,
    private val fragment: ProfileFragment
) : (PickupLocation) -> Unit {

    override fun invoke(model: PickupLocation) {
        editorDialog.dismiss()
        fragment.context?.also { context ->
            DialogUtils.showToast(
                context,
                "\u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09aa\u09bf\u0995\u0986\u09aa \u09b2\u09cb\u0995\u09c7\u09b6\u09a8 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09df\u09c7\u099b\u09c7",
                Toast.LENGTH_SHORT
            )
        }

        // The user id comes from the AppPrefs key userIdKey and falls back to 0 when that key is
        // absent.
        fragment.addressViewModel.getPickupLocations(AppPrefs.pref.getInt("userIdKey", 0))
    }
}
