/*
 * When the received value is -1, builds a payment-mode change request from the stored user id,
 * fixed flags and the installed app's version name, then passes it to the fragment's
 * applyPaymentRequest; any other number is ignored.
 */
package app.payment8

import app.payment5.ChangePaymentModeRequestResponseBody
import prefs.AppPrefs
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment
import kotlin.jvm.internal.Lambda

internal class PaymentInfoInitLambda(val paymentTypeFragment: PaymentTypeFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws if the value is null or not a Number.
        if ((p1 as Number).toInt() == -1) {
            val userIDPrefs = AppPrefs.pref
            val userIDKey = "userIdKey"
            // A missing key yields 0, and that 0 is then sent as merchantId.
            val userId = userIDPrefs.getInt(userIDKey, 0)

            val defaultPaymentMethod = 0
            val hasTorteTix = 1
            val isdailyInvoice = 0
            val merchantId = userId
            val respose = 0
            val updateFrom = paymentTypeFragment.requireContext().packageManager.getPackageInfo(paymentTypeFragment.requireContext().packageName, 0).versionName.toString()
            paymentTypeFragment.applyPaymentRequest(ChangePaymentModeRequestResponseBody(defaultPaymentMethod, hasTorteTix, isdailyInvoice, merchantId, respose, updateFrom))
        }
    }
}
