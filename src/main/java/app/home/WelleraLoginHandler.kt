/*
 * Built by WelleraUserObserver for each payment check, it stores in AppPrefs under isLogInWellera
 * whether an account exists. It then either opens WelleraActivity itself or shows a DialogUtils
 * dialog whose callback, DialogDismissHandler or WelleraRedirectHandler, ends the flow. The
 * LoanOptionsSheet passed in stays open until the launch or one of those callbacks dismisses it.
 */
package app.home

import android.content.Intent
import app.account.LoanOptionsSheet
import prefs.AppPrefs
import app.servicepayment.GetDTServicePaymentChargeResponse
import app.servicepayment.MerchantServicePaymentCheckResponse
import app.ui.common.DialogUtils
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.ui.wellera.home.WelleraActivity
import com.bd.deliverytiger.app.ui.home.HomeActivity

/**
 * Turns a payment-check result into one outcome: open WelleraActivity, show an amount-due notice,
 * or offer the monthly charge.
 */
class WelleraLoginHandler(
    private val activity : HomeActivity,
    private val userInfo: GetDTServicePaymentChargeResponse?,
    private val dialogHelper : LoanOptionsSheet
) : (MerchantServicePaymentCheckResponse) -> Unit {
    override fun invoke(p1: MerchantServicePaymentCheckResponse) {
        // Any nonzero hasAccount counts as an account; only exactly 0 reaches the charge offer.
        if (p1.hasAccount != 0) {
            // The flag is saved before any dialog or launch, and apply() makes it visible in
            // memory at once while writing to disk in the background.
            val editor = AppPrefs.pref.edit()
            editor.putBoolean("isLogInWellera", true)
            editor.apply()
            // When a payment is pending, the notice shows amountPending formatted by
            // NumberFormatter, and the sheet closes only through that dialog's positive button.
            if (p1.paymentPending!! > 0) { DialogUtils.create(activity,
                title = "নির্দেশনা",
                message = androidx.core.text.HtmlCompat.fromHtml("<font color='#e74c3c'>\u09a8\u09bf\u099c\u09c7\u09b0 \u0987-\u0995\u09ae\u09be\u09b0\u09cd\u09b8 \u09b8\u09be\u0987\u099f</font> \u098f\u09b0 \u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8\u09c7\u09b0 \u099c\u09a8\u09cd\u09af\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 <font color='#e74c3c'>${NumberFormatter.formatDoubleNumber(p1.amountPending, true)}</font> \u099f\u09be\u0995\u09be \u09ac\u0995\u09c7\u09df\u09be \u0986\u099b\u09c7\u0964 \u09ac\u0995\u09c7\u09df\u09be \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7\u09c7\u09b0 \u09aa\u09b0 \u0986\u09aa\u09a8\u09bf \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8\u099f\u09bf \u09a8\u09bf\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 ", 0), htmlFormat = false,
                cancel = "ঠিক আছে",
                submit = "অসম্মত",
                callback = DialogDismissHandler(dialogHelper)).show() }
            else { activity.startActivity(Intent(activity, WelleraActivity::class.java))
                // With nothing pending, WelleraActivity opens immediately and the sheet is
                // dismissed afterwards.
                dialogHelper.dismiss()} }
        else {
            val editor = AppPrefs.pref.edit()
            editor.putBoolean("isLogInWellera", false)
            editor.apply()
            // Monthly charge is shown only when both charges are known
            val monthlyCharge = userInfo?.partnerCharge?.toInt()?.let { partnerCharge -> userInfo?.dtCharge?.plus(partnerCharge) }
            DialogUtils.create(activity,
                title = "নির্দেশনা",
                message = androidx.core.text.HtmlCompat.fromHtml("<font color='#e74c3c'>\u09a8\u09bf\u099c\u09c7\u09b0 \u0987-\u0995\u09ae\u09be\u09b0\u09cd\u09b8 \u09b8\u09be\u0987\u099f</font> \u098f\u09b0 \u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4 \u09b8\u09be\u09b0\u09cd\u09ad\u09bf\u09b8\u09c7\u09b0 \u099c\u09a8\u09cd\u09af\u09c7 \u09ae\u09be\u09b8\u09c7 <font color='#e74c3c'>${NumberFormatter.formatDoubleNumber(monthlyCharge, true)}</font>  \u099f\u09be\u0995\u09be \u099a\u09be\u09b0\u09cd\u099c \u09a8\u09c7\u09df\u09be \u09b9\u09ac\u09c7\u0964 (\u09aa\u09cd\u09b0\u09a5\u09ae \u09ae\u09be\u09b8 \u09ab\u09cd\u09b0\u09bf)\u0964", 0), htmlFormat = true,
                cancel = "সম্মত",
                submit = "অসম্মত",
                callback = WelleraRedirectHandler(activity, dialogHelper)).show()
        }
    }
}
