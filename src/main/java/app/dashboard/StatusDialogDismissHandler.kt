package app.dashboard

import android.content.DialogInterface
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

/** The OTP sheet's cancel: clears the dashboard's sent-OTP flag, so a new code can be asked for. */
class StatusDialogDismissHandler(private val fragment: DashboardFragment) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        fragment.podOTPDialogShown = false
    }
}
