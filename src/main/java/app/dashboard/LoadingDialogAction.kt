/*
 * Shows a non-cancelable loading dialog, then requests payment data for the stored user id and
 * observes the result through ApiActionCallback, which receives that dialog.
 */
package app.dashboard

import prefs.AppPrefs
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment
import payment.PaymentExistenceRequestBody

internal class LoadingDialogAction(private val fragment: DashboardFragment) : () -> Unit {
    override fun invoke() {
        val dialog = fragment.showLoadingDialog("অনুগ্রহ করে অপেক্ষা করুন...")
        dialog.setCancelable(false)
        dialog.show()

        // Bound to the view lifecycle, so delivery stops once the fragment's view is destroyed.
        fragment.viewModel
            .getRequestedPaymentData(
                PaymentExistenceRequestBody(
                    pref.getInt("userIdKey", 0),
                    1,
                    1
                )
            )
            .observe(fragment.viewLifecycleOwner, ApiActionCallback(fragment, dialog))
    }
}
