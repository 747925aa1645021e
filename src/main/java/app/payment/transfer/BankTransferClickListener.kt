// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.payment.transfer

import android.app.ProgressDialog
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.addorder.FunctionForwardObserver
import analytics.AnalyticsTracker
import kotlin.Function1 as UnaryFunction
import app.payment9.TorteTixBankORbKashRB
import app.payment9.TorteTixBankORbKashResponse
import prefs.AppPrefs
import app.reflect.LambdaReference
import app.ui.common.DialogUtils

/**
 * Click callback that starts a bank transfer when the positive button is pressed. It locks the
 * screen with a progress dialog and builds a request from the fragment's payment info and the
 * stored user id. It then passes the view model's LiveData result to BankTransferResponseHandler,
 * which is responsible for closing that dialog.
 */
class BankTransferClickListener(private val fragment: PaymentFragment) :
    LambdaReference<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The argument is the clicked button code, and a null or non-numeric value makes the cast
        // throw. -1 equals DialogInterface.BUTTON_POSITIVE, so every other button does nothing.
        val which = (p1 as Number).toInt()
        if (which == -1) {
            AnalyticsTracker.trackEvent("Instant_bank_payment_transfer_clicked")
            val progressDialog: ProgressDialog = DialogUtils.showProgressDialog(
                fragment,
                "আপনার পেমেন্টটি প্রসেসিং হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন..."
            )
            // The dialog cannot be cancelled, so the user cannot close it before a response
            // arrives; only the response handler dismisses it.
            progressDialog.setCancelable(false)
            progressDialog.show()

            val bankCharge: Int = fragment.paymentInfo.bankCharge
            val invoiceId: Int = fragment.paymentInfo.invoiceId

            val pref: SharedPreferences = AppPrefs.prefs
            // Falls back to 0 when no user id has been stored under this key.
            val userId: Int = pref.getInt("userIdKey", 0)

            val bankAmount: Int = fragment.paymentInfo.bankAmount

            val paymentType: Int = fragment.paymentType

            // Fifth argument 3 is what sets this request apart from the bKash one, which passes 1
            // with the other arguments in the same order.
            val torteTixRequestForBank = TorteTixBankORbKashRB(
                bankCharge, invoiceId, userId, bankAmount, 3, 0, paymentType
            )
            Log.d(
                "torteTix",
                "torteTixRequestForBank: " + torteTixRequestForBank
            )

            val torteTixBankOrBkashResponseLiveData: LiveData<TorteTixBankORbKashResponse?> =
                fragment.paymentViewModel().requestTorteTix(torteTixRequestForBank)

            val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
            // Observing with the view's lifecycle owner means the handler runs only while the view
            // is active, and the observer is removed when the view is destroyed.
            torteTixBankOrBkashResponseLiveData.observe(
                viewLifecycleOwner,
                FunctionForwardObserver(
                    BankTransferResponseHandler(progressDialog, fragment),
                    13
                )
            )

            val progressDialog2 = DialogUtils.showLoading(fragment)
            progressDialog2.dismiss()
        }
    }
}
