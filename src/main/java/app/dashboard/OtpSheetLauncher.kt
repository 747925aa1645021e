/*
 * Serves as an (Int) -> Unit callback that, on Activity.RESULT_OK, opens an OtpBottomSheet in the
 * dashboard fragment's child fragment manager. It then connects the sheet's submit and dismiss
 * callbacks to handlers built from that fragment.
 */
package app.dashboard

import android.app.Activity
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

class OtpSheetLauncher(val fragment: DashboardFragment) : (Int) -> Unit {

    override fun invoke(result: Int) {

        // Any other result opens nothing.
        if (result == Activity.RESULT_OK) {
            // Show the OTP sheet and wire its callbacks back to the dashboard
            with(fragment) {
                OtpBottomSheet()
                    .apply {
                        show(this@with.childFragmentManager, OtpBottomSheet.TAG)
                        onCodeSubmit = MessageSendHandler(this, this@with)
                        onDismissCallback = StatusDialogDismissHandler(this@with)
                    }
            }
        }

    }
}
