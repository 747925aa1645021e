/*
 * When invoked with an AppUpdateInfo that passes its check, it asks the activity's
 * appUpdateManager to start an update flow, tagged with the activity's appUpdateRequestCode so the
 * activity can recognise the result.
 */
package app.live3

import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo

class AppUpdateFlexibleHandler(private val activity: LiveHomeActivity) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        // Only when info.updateAvailability() equals 3. The flow is started with 1, not 0.
        if (info.updateAvailability() == 3) {
            val appUpdateManager =  activity.appUpdateManager;
            appUpdateManager.startUpdateFlowForResult(info, 1, activity, activity.appUpdateRequestCode);
        }
    }
}
