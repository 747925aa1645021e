package app.home

import com.bd.deliverytiger.app.ui.home.HomeActivity
import ol.a_2

/**
 * Acts only when a equals 3. A failure from b is printed, not rethrown.
 */
class AppUpdateInstallHandler(private val activity: HomeActivity) : (a_2) -> Unit {
    override fun invoke(info: a_2) {
        if (info.a == 3) {
            try { activity.appUpdateManager.b(info,1,activity,activity.appUpdateRequestCode) }
            catch (e:Exception){ e.printStackTrace() }
        }
    }
}
