/*
 * Starts Play's immediate in-app update flow from the home activity when the given update info
 * reports an available update and allows the immediate type; in any other case it does nothing.
 */
package app.ui.repay

import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

internal class AppUpdateHandler(
    private val activity: HomeActivity,
) : (AppUpdateInfo) -> Unit {

    override operator fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions
                    .defaultOptions(AppUpdateType.IMMEDIATE))) {

            // Exceptions from starting the flow are only printed, so whoever invokes this handler
            // never sees them.
            try {
                activity.appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.IMMEDIATE, activity, activity.appUpdateRequestCode);
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }
}
