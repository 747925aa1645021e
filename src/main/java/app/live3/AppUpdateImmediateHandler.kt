/*
 * Checks an AppUpdateInfo and, only when it qualifies, starts an update flow through the
 * activity's appUpdateManager with the activity's appUpdateRequestCode. Otherwise the call does
 * nothing.
 */
package app.live3

import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

class AppUpdateImmediateHandler(private val activity: LiveHomeActivity) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        // Both must hold: info.updateAvailability() equals 2 and type 0 is allowed.
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
            val appUpdateManager =  activity.appUpdateManager;
            // Starts the flow with the same type 0 whose permission was checked above.
            appUpdateManager.startUpdateFlowForResult(info, 0, activity, activity.appUpdateRequestCode);
        }
    }
}
