/*
 * Reacts to the partner charge list by picking the entry with partnerId 74, requesting a payment
 * check for the stored user and partner 74, and passing each result to one
 * GarnoBexUserCreateHandler built with that entry.
 */
package app.home

import androidx.lifecycle.Observer
import app.account.LoanOptionsSheet
import prefs.AppPrefs
import app.servicepayment.GetDTServicePaymentChargeResponse
import com.bd.deliverytiger.app.ui.home.HomeActivity

class GarnoBexUserObserver(
    private val activity : HomeActivity,
    private val dialogHelper : LoanOptionsSheet
) : (List<GetDTServicePaymentChargeResponse>?) -> Unit {
    override fun invoke(p1: List<GetDTServicePaymentChargeResponse>?) {
        // A null list stops here; a list without partnerId 74 still goes on, with userInfo null.
        if (p1 == null) return
        val userInfo = p1.firstOrNull { it.partnerId == 74 }
        // A missing userIdKey reads as 0.
        val data = activity.viewModel.merchantServicePaymentCheck(AppPrefs.pref.getInt("userIdKey", 0), 74)
        val userCreateHandler = GarnoBexUserCreateHandler(activity, userInfo, dialogHelper)
        // The observation is tied to the activity's lifecycle, so results arrive only while it is
        // started.
        data.observe(activity, Observer { userCreateHandler(it) })
    }
}
