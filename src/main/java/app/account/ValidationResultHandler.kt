/*
 * Shows the outcome of the MTB eligibility check in an alert built from the response remarks. An
 * "Eligible" status offers a cancelable apply-or-cancel dialog handled by LoanEligibilityHandler.
 * Any other status shows a non-cancelable alert that DismissHandler closes on OK.
 */
package app.account

import android.view.View
import app.mtb.payload.CheckMTBLoanEligibilityResponse
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.R

class ValidationResultHandler(private val host: LoanStatusSheet) : (CheckMTBLoanEligibilityResponse?) -> Unit {
    override operator fun invoke(response: CheckMTBLoanEligibilityResponse?) {
        host.binding?.progress?.visibility = View.GONE
        // A null response only hides the progress indicator and leaves the sheet as it is.
        if (response != null) {
            if (response.loanStatus == "Eligible") {
                DialogUtils.alert(
                    context = host,
                    title = host.getString(R.string.instruction),
                    message = response.remarks,
                    isCancelable = true,
                    okayButtonText = "লোন আবেদন",
                    cancelButtonText = "বাতিল  ",
                    onResultListener = LoanEligibilityHandler(host)
                ).show()
            } else {
                DialogUtils.alert(
                    context = host,
                    title = host.getString(R.string.instruction),
                    message = response.remarks,
                    isCancelable = false,
                    okayButtonText = "টিক আছে",
                    onResultListener = DismissHandler(host),
                ).show()
            }
        }
    }
}
