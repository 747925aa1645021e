/*
 * Reacts to the allowed-loan-limit response. An exact "Eligible" message records eligibility,
 * opens the MTB submit screen with the limit and closes the sheet. Anything else shows a
 * non-cancelable alert whose OK closes the sheet.
 */
package app.account

import android.view.View
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.mtb.payload.GetAllowedLoanLimitResponse
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R
import prefs.AppPrefs

class MtbEligibilityHandler(private val host: LoanStatusSheet) : (GetAllowedLoanLimitResponse) -> Unit {
    override operator fun invoke(response: GetAllowedLoanLimitResponse) {
        // Progress is hidden first so it stops on both outcomes.
        host.binding?.progress?.visibility = View.GONE
        if (response.responseMessage == "Eligible") {
            AppPrefs.pref.edit { putBoolean("mtbLoanEligible", true) }
            // maxLimit is null when data is absent and is passed on as is.
            val amount = response.data?.maxLimit
            val bundle = bundleOf("mtbLoanAmount" to amount)
            host.findNavController()
                .navigate(R.id.MTBSubmitFragment, bundle, null)
            host.dismiss()
        } else {
            DialogUtils.alert(
                context = host,
                title = "নির্দেশনা",
                message = "আপনার জন্যে লোন টি প্রযোজ্য না",
                isCancelable = false,
                okayButtonText = "ঠিক আছে",
                onResultListener = RetryDismissHandler(host),
            ).show()
        }
    }
}
