// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.payment.transfer

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.allorders.LiveDataForwarder
import analytics.AnalyticsTracker
import kotlin.Function1 as UnaryFunction
import app.payment9.TorteTixBankORbKashRB
import app.payment9.TorteTixBankORbKashResponse
import prefs.AppPrefs
import app.reflect.LambdaReference
import app.ui.common.DialogUtils

/**
 * bKash counterpart of the bank click listener, and it works the same way. On the positive button
 * it shows a progress dialog that cannot be cancelled and sends the request with the bKash charge
 * and amount. It then observes the result with BkashTransferResponseHandler, which closes that
 * dialog.
 */
class BkashTransferClickListener(private val fragment: PaymentFragment) :
    LambdaReference<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A null or non-numeric argument makes this cast throw. Only BUTTON_POSITIVE (-1) starts
        // the transfer.
        val which = (p1 as Number).toInt()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            AnalyticsTracker.trackEvent("Instant_payment_transfer_clicked")
            val progressDialog: ProgressDialog = DialogUtils.showProgressDialog(
                fragment,
                "আপনার পেমেন্টটি প্রসেসিং হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..."
            )
            // The dialog cannot be cancelled, so it stays up until BkashTransferResponseHandler
            // dismisses it when the response arrives.
            progressDialog.setCancelable(false)
            progressDialog.show()

            val bkashCharge: Int = fragment.paymentInfo.bkashCharge
            val invoiceId: Int = fragment.paymentInfo.invoiceId

            val pref: SharedPreferences = AppPrefs.prefs
            // Defaults to 0 when no user id has been saved.
            val userId: Int = pref.getInt("userIdKey", 0)

            val bkashAmount: Int = fragment.paymentInfo.bkashAmount

            val paymentType: Int = fragment.paymentType

            // Same argument order as the bank request, except the fifth value is 1 here where the
            // bank request passes 3. Charge and amount come from the bKash fields of paymentInfo.
            val torteTixRequestForBkash = TorteTixBankORbKashRB(
                bkashCharge, invoiceId, userId, bkashAmount, 1, 0, paymentType
            )
            Log.d(
                "torteTix",
                "torteTixRequestForBkash: " + torteTixRequestForBkash
            )

            val torteTixBankOrBkashResponseLiveData: LiveData<TorteTixBankORbKashResponse?> =
                fragment.paymentViewModel().requestTorteTix(torteTixRequestForBkash)

            val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
            // The observer is tied to the view lifecycle, so a response that arrives after the
            // view is destroyed is not delivered to the handler.
            torteTixBankOrBkashResponseLiveData.observe(
                viewLifecycleOwner,
                LiveDataForwarder(
                    BkashTransferResponseHandler(progressDialog, fragment),
                    14
                )
            )

            val progressDialog2 = DialogUtils.showLoading(fragment)
            progressDialog2.dismiss()
        }
    }
}
