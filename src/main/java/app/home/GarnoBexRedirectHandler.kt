/*
 * On the positive dialog button, opens GarnoBexActivity from the home activity and then dismisses
 * the LoanOptionsSheet; other button codes do nothing. It is the callback of the monthly charge
 * offer dialog.
 */
package app.home

import android.content.DialogInterface
import android.content.Intent
import app.account.LoanOptionsSheet
import com.bd.deliverytiger.app.ui.home.HomeActivity
import com.bd.deliverytiger.app.ui.lazy_chat.GarnoBexActivity

class GarnoBexRedirectHandler(
    private val activity: HomeActivity,
    private val dialogHelper : LoanOptionsSheet) : (Int) -> Unit {
    override fun invoke(p1: Int) = when(p1) {
        DialogInterface.BUTTON_POSITIVE -> {
            activity.startActivity(Intent(activity, GarnoBexActivity::class.java))
            dialogHelper.dismiss()
        }
        else -> Unit
    }
}
