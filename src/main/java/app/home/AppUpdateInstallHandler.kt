package app.home

import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Acts only when updateAvailability() equals 3. A failure from startUpdateFlowForResult is printed, not rethrown.
 */
class AppUpdateInstallHandler(private val activity: HomeActivity) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() == 3) {
            try { activity.appUpdateManager.startUpdateFlowForResult(info,1,activity,activity.appUpdateRequestCode) }
            catch (e:Exception){ e.printStackTrace() }
        }
    }
}
