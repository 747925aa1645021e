/*
 * Handles the confirm button of the next-day payment dialog on PaymentFragment. On the positive
 * button it shows a non-cancelable progress dialog and checks paymentInfo.payableAmount against
 * the allowed range. In range, it sends a PaymentRequest through the view model; otherwise it
 * closes the dialogs and shows an amount-limit message. The response is observed with the view
 * lifecycle owner, and only a result whose paymentCycle is 2 and paymentMethod is 3 is acted on,
 * with status 1 treated as success. A success shows a notification and an alert whose positive
 * button runs onPaymentSuccess.
 */
package app.paymentrequest

import android.content.DialogInterface
import androidx.lifecycle.Observer
import app.payment.PaymentTransactionResult
import app.payment.PaymentRequest
import app.ui.common.NumberFormatter.DateUtils
import app.ui.common.alert
import app.ui.common.customAlert
import app.ui.common.progressDialog
import app.ui.common.toast
import prefs.AppPrefs
import logging.ErrorLogger
import analytics.AnalyticsTracker

class NextDayPaymentRequestClick(
    private val paymentFragment: PaymentFragment
) : (Int) -> Unit {
    override fun invoke(whichButton: Int) {
        if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            AnalyticsTracker.logEvent("next_day_payment_request_click")

            paymentFragment.apply {
                val prgDialog = progressDialog("আপনার পেমেন্টটি প্রসেসিং হচ্ছে। অনুগ্রহ করে অপেক্ষা করুন...")
                prgDialog.setCancelable(false)
                prgDialog.show()

                // Read once here, so the request and the limit message use the same method code.
                val paymentMethod = selectedPaymentMethod

                // Both stay 0 unless payableAmount is between min and max, inclusive. With min 100
                // and max 5000, the values 100 and 5000 are themselves accepted.
                var selectedUserPayment: Int = 0
                var activeUserPayment: Int = 0
                if (paymentInfo.payableAmount >= paymentInfo.minPayableAmount && paymentInfo.payableAmount <= paymentInfo.maxPayableAmount) {
                    selectedUserPayment = paymentInfo.selectedAmount
                    activeUserPayment = paymentInfo.payableAmount
                }

                // Also false when payableAmount is in range but zero or negative. Example: with
                // min 100, max 5000 and payable 50, activeUserPayment stays 0 and the else branch
                // runs.
                if (activeUserPayment > 0) {
                    // userPaymentId carries payableAmount and amount carries selectedAmount;
                    // paymentCycle is fixed at 2, the same cycle checked in the response.
                    var paymentRequest = PaymentRequest(
                        amount = selectedUserPayment,
                        authId = AppPrefs.userId,
                        userPaymentId = activeUserPayment,
                        paymentCycle = 2,
                        paymentMethod = paymentMethod
                    )

                    ErrorLogger.log("Debugggg $paymentRequest")

                    viewModel.requestPayment(paymentRequest).observe(viewLifecycleOwner, Observer<PaymentTransactionResult?> { response ->
                        prgDialog.dismiss()
                        // Closes the fragment itself whatever the response holds.
                        dismiss()

                        // A non-null result with a different cycle or method shows nothing after
                        // the dismissals above.
                        response?.let { result ->
                            if (result.paymentCycle == 2 && result.paymentMethod == 3) {
                                if (result.status == 1) {
                                    showNotification("এক্সপ্রেস পেমেন্ট", paymentInfo.transferTime + " " + "আপনার ব্যাংক অ্যাকাউন্টে ট্র্যান্সফার হবে", "")
                                    customAlert(
                                        "", paymentInfo.transferTime + " " + DateUtils.formatAmount(paymentInfo.payableAmount, false) +
                                                " " + "টাকা আপনার ব্যাংক অ্যাকাউন্টে ট্রান্সফার হবে।", false,
                                        "ঠিক আছে", null, {
                                            AnalyticsTracker.logEvent("next_day_payment_transfer_Successfully")
                                            // Only the positive button runs onPaymentSuccess; the
                                            // analytics event is logged for any button.
                                            if (it == DialogInterface.BUTTON_POSITIVE) {
                                                onPaymentSuccess?.invoke()
                                            }
                                        }
                                    ).show()
                                } else {
                                    // Any status other than 1 ends here.
                                    showErrorMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন।")
                                }
                            }
                        } ?: run {
                            // A null response gets a toast; if context is null at that point, no
                            // toast is shown.
                            context?.toast("কোথাও কোনো সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন।", 0)
                            dismiss()
                        }

                    })
                } else {
                    prgDialog.dismiss()
                    dismiss()
                    // A message is set only for method code 3: below min gives minAmountMessage,
                    // anything else gives maxAmountMessage. Example: payable 6000 with max 5000
                    // gives the max message; with method 1 the alert body is empty.
                    alert(
                        "", if (paymentMethod == 3) {
                            if (paymentInfo.payableAmount < paymentInfo.minPayableAmount) {
                                paymentMessages.minAmountMessage
                            } else {
                                paymentMessages.maxAmountMessage
                            }
                        } else "", false, "ঠিক আছে", null,
                        IgnoreIntAction
                    ).show()
                }
                // Runs right after the request is sent or the limit alert is shown, without
                // waiting for the response.
                alert()
                    .dismiss()
            }

        }
    }
}
