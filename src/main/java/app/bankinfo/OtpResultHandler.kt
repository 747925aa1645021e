/*
 * Handles the answer of an OTP check as a LiveData observer callback. A null answer gives the
 * generic error toast, false a separate toast, and true closes the OTP sheet, shows the fragment's
 * progress bar, sets statusMessage and submits the account update. The request is built from the
 * fragment's cardNumber and the stored userIdKey and mobile, and its answer goes to
 * AccountObserver kind 1.
 */
package app.bankinfo

import android.view.View
import app.payment.bkash.BankBkashInfoRequestBody
import teltanor.TeltaNorBottomSheet
import app.ui.common.DialogUtils
import prefs.AppPrefs

class OtpResultHandler(
    private val repository: TeltaNorBottomSheet,
    private val fragment: BkashInfoFragment,
    private val otp: String,
) : (Boolean?) -> Unit {
    override fun invoke(verified: Boolean?) {

        if (verified != null) {
            if (verified) {
                // The sheet closes only on a true answer; on false it stays open for another code.
                repository.dismiss()
                fragment.run {
                    this.binding?.progressBar?.visibility = View.VISIBLE
                    val bankBkashInfoRequestBody = BankBkashInfoRequestBody(
                        bKashNo = cardNumber,
                        merchantId = AppPrefs.pref.getInt("userIdKey", 0),
                        updatedBy = AppPrefs.pref.getInt("userIdKey", 0),
                        otpCode = otp,
                        otpMobileNo = AppPrefs.pref.getString("mobile", "")!!
                    )
                    // A non-empty previous bKashNo makes the message name both the old and new
                    // number, otherwise only the new one; it is set before the update answers.
                    statusMessage = if ((accountInfo!=null && accountInfo!!.bKashNo!=null) && accountInfo!!.bKashNo!!.length>0 ) {
                        "আপনার পূর্ববর্তী বিকাশ নম্বর ${accountInfo!!.bKashNo} থেকে " +
                                "$cardNumber তে সফলভাবে আপডেট করা হ\u09dfেছে। না হ\u09dfে থাকলে জানান এই নম্বরে 01700000000"
                    } else {
                        "আপনার বিকাশ নম্বর $cardNumber সফলভাবে আপডেট করা হ\u09dfেছে। " +
                                "না হ\u09dfে থাকলে জানান এই নম্বরে 01700000000"
                    }
                    viewModel.bankBkashInfoUpdate(bankBkashInfoRequestBody)
                        .observe(
                            viewLifecycleOwner,
                            AccountObserver(fragment, 1)
                        )
                }
            } else {
                val context = fragment.context
                if (context != null) {
                    DialogUtils.toast(context, "ওটিপি কোডটি সঠিক ন\u09af\u09bc", 0)
                }
            }
        } else {
            val context = fragment.context
            if (context != null) {
                DialogUtils.toast(context, "কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন", 0)
            }
        }
    }
}
