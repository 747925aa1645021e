package app.live3

import com.bd.deliverytiger.app.ui.live.home.LiveHomeActivity

class AppUpdateImmediateHandler(private val activity: LiveHomeActivity) : (ol.a_2) -> Unit {
    override fun invoke(info: ol.a_2) {
        // Both must hold: info.a equals 2 and ol.c_2.c(0) yields non-null.
        if (info.a == 2 && info.a(ol.c_2.c(0)) != null) {
            val appUpdateManager =  activity.appUpdateManager;
            appUpdateManager.b(info, 0, activity, activity.appUpdateRequestCode);
        }
    }
}
