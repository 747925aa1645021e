/*
 * Handles the answer from the location-use sheet by closing it, then either saving consent and
 * starting updates or warning with a toast.
 */
package app.home

import android.widget.Toast
import app.location.LocationUsesBottomSheet
import prefs.AppPrefs
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.home.HomeActivity

class LocationConsentHandler(
    private val consentDialog: LocationUsesBottomSheet,
    private val activity : HomeActivity
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        consentDialog.dismiss()
        if (p1) { val editor = AppPrefs.pref.edit()
            editor.putBoolean("locationConsent", true)
            editor.apply()
            // Updates start only if permission is already granted; consent alone does not request
            // it.
            if (activity.hasLocationPermission()) activity.startLocationUpdates() }
        else DialogUtils.showToast(activity,"App need location permission to work properly",
            Toast.LENGTH_LONG)
    }
}
