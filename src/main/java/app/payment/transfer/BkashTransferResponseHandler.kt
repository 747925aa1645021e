// LambdaReference is internal to this module
@file:Suppress("EXPOSED_SUPER_CLASS")

package app.payment.transfer

import android.app.ProgressDialog
import android.content.Context
import kotlin.Function1 as UnaryFunction
import app.payment9.TorteTixBankORbKashResponse
import app.reflect.LambdaReference
import app.ui.common.DialogUtils

/**
 * Handles the bKash transfer response in the same way as the bank handler. It dismisses the
 * progress dialog and stops loading first. The message code and transaction id then choose between
 * a success dialog, a dialog asking the user to contact accounts, or an error.
 */
class BkashTransferResponseHandler(
    private val progressDialog: ProgressDialog,
    private val fragment: PaymentFragment
) :
    LambdaReference<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A null response is allowed through the cast and gets its own branch.
        val torteTixBankOrBkashResponse = p1 as TorteTixBankORbKashResponse?
        progressDialog.dismiss()
        // This runs before the branches, so every path, including a null response, ends the
        // loading state.
        fragment.stopLoading()

        if (torteTixBankOrBkashResponse != null) {
            // Both message 1 and a non-empty transaction id are needed. A null id with message 1
            // goes to the next branch.
            if (torteTixBankOrBkashResponse.message == 1 &&
                !torteTixBankOrBkashResponse.transactionId.isNullOrEmpty()
            ) {
                val transactionBkash = "টাকা বিকাশে ট্রান্সফার হয়েছে"
                PaymentFragment.showTransferSuccess(fragment, transactionBkash)

                val confirmDialog = DialogUtils.showConfirmDialog(
                    fragment,
                    "",
                    "আপনার লেনদেনটি সফলভাবে সম্পন্ন হয়েছে।",
                    false,
                    "ঠিক আছে",
                    BkashTransferSuccessHandler(fragment)
                )
                confirmDialog.show()

            } else if (torteTixBankOrBkashResponse.message == 1 &&
                torteTixBankOrBkashResponse.transactionId.isNullOrEmpty()
            ) {

                // Message 1 without a transaction id: confirming this dialog calls afterPayment
                // through BkashTransferDismissHandler.
                val dialog = DialogUtils.showConfirmDialog(
                    fragment,
                    "",
                    "অনুগ্রহ পূর্বক ডেলিভারি টাইগার এর একাউন্ট ডিপার্মেন্ট এর সাথে যোগাযোগ করুন।",
                    false,
                    "ঠিক আছে",
                    BkashTransferDismissHandler(fragment)
                )
                dialog.show()

            } else {
                // Reached for any message other than 1, for example 0. No dialog or callback
                // follows.
                fragment.showErrorMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন।")
            }
        } else {
            val context: Context? = fragment.context
            // A detached fragment has no context, so no toast is shown then.
            if (context != null) {
                DialogUtils.showToast(
                    context,
                    "কোথাও কোনো সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন।",
                    0
                )
            }
            fragment.stopLoading()
        }
    }
}
