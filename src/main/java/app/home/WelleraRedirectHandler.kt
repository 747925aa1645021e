/*
 * On the positive dialog button, starts WelleraActivity from the home activity and then dismisses
 * the LoanOptionsSheet; other button codes are ignored. It is the callback of the monthly charge
 * offer.
 */
package app.home

import android.content.DialogInterface
import android.content.Intent
import app.account.LoanOptionsSheet
import com.bd.deliverytiger.app.ui.wellera.home.WelleraActivity
import com.bd.deliverytiger.app.ui.home.HomeActivity

class WelleraRedirectHandler(
    private val activity: HomeActivity,
    private val dialogHelper : LoanOptionsSheet) : (Int) -> Unit {
    override fun invoke(p1: Int) = when(p1) {
        DialogInterface.BUTTON_POSITIVE -> {
            activity.startActivity(Intent(activity, WelleraActivity::class.java))
            dialogHelper.dismiss()
        }
        else -> Unit
    }
}
