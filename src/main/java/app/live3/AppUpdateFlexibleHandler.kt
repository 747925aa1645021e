package app.live3

import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity

class AppUpdateFlexibleHandler(private val activity: LiveHomeActivity) : (ol.a_2) -> Unit {
    override fun invoke(info: ol.a_2) {
        // Only when info.a equals 3. The flow is started with 1, not 0.
        if (info.a == 3) {
            val appUpdateManager =  activity.appUpdateManager;
            appUpdateManager.b(info, 1, activity, activity.appUpdateRequestCode);
        }
    }
}
