/*
 * Handles the confirm button of the instant bank transfer dialog on PaymentFragment. On the
 * positive button it logs an analytics event, shows a progress dialog, builds a
 * PohBankTransferModel from the stored user identity and the fragment's paymentInfo, and sends it
 * through the fragment's view model. The returned LiveData is observed with the view lifecycle
 * owner, so the handler runs only while the fragment's view is alive. That handler closes the
 * progress dialog and shows the server message. Any other button index does nothing.
 */
package app.paymentrequest

import android.content.DialogInterface
import payment.transfer.PohBankTransferModel
import analytics.AnalyticsTracker
import app.ui.common.alert
import app.ui.common.progressDialog
import prefs.AppPrefs
import logging.ErrorLogger

class InstantBankPaymentClick(
    private val paymentFragment: PaymentFragment
) : (Int) -> Unit {
    override fun invoke(whichButton: Int) {
        if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            AnalyticsTracker.logEvent("Instant_bank_payment_transfer_clicked")

            paymentFragment.apply {
                val prgDialog = progressDialog("আপনার পেমেন্টটি প্রসেসিং হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন...")
                // Not cancelable, so the user cannot back out while the request is in flight; the
                // observer below is what dismisses it.
                prgDialog.setCancelable(false)
                prgDialog.show()

                // A null paymentAccountId is sent as 0; payAmount, userBalance and the other
                // numeric fields are fixed literals, not read from paymentInfo.
                val pohBankTransferModel = PohBankTransferModel(
                    authId = AppPrefs.userId,
                    userName = AppPrefs.userName,
                    merchantName = AppPrefs.userName,
                    bankId = paymentInfo.bankId,
                    bankName = paymentInfo.bankName,
                    accountNumber = paymentInfo.accountNumber,
                    bankLogoUrl = paymentInfo.bankLogoUrl,
                    branchName = paymentInfo.branchName,
                    payAmount = 0.0,
                    userBalance = 0,
                    deliveredAmount = 4,
                    isActive = 3,
                    paymentMethod = 3,
                    userPaymentAccountId = paymentInfo.paymentAccountId ?: 0
                )

                ErrorLogger.log("debugRequest $pohBankTransferModel")

                // app.addorder.DialogDismissCallback's branch for (dialog, PaymentFragment), written back:
                // the dialog closes and the answer's message is shown.
                viewModel.requestInstantBankTransfer(pohBankTransferModel).observe(viewLifecycleOwner) { response ->
                    prgDialog.dismiss()
                    alert("", response?.message, false, "ঠিক আছে", null) { DismissDialogLambda(this).invoke(it) }.show()
                }

                // Runs right after the observer is registered, before any response can arrive.
                alert().dismiss()
            }

        }
    }
}
