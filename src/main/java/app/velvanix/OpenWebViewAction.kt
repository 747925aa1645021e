/*
 * Opens the in-app web view screen for the disbursement fee. It passes a page address keyed to the
 * current courier user and an approval payment request, which the web view screen receives inside
 * a nested bundle.
 */
package app.velvanix

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.shakti_loan.ShaktiFragment
import app.loan.model3.AddLoanApprovalPaymentRequest
import prefs.AppPrefs

class OpenWebViewAction(private val fragment: ShaktiFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // The user id comes from preferences and falls back to 0 when unset. The amount 50
            // here matches the Amount in the address built below.
            val requestBody = AddLoanApprovalPaymentRequest(
                0,
                AppPrefs.pref.getInt("userIdKey", 0),
                50,
                lenderUserId,
                0,
                ""
            )
            val url =
                "https://m.shop.example/msingleorder/AdvanceBalanceGivenByDtMerchant.aspx?CourierID=${AppPrefs.pref.getInt("userIdKey", 0)}&Amount=50&From=Sakti"
            NavHostFragment.findNavController(this).navigate(
                R.id.nav_web_view, bundleOf(
                    "url" to url,
                    "title" to getString(R.string.disbursement_fee),
                    "bundle" to bundleOf("requestBody" to requestBody)
                ), null
            )
        }
    }

}
