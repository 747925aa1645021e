/*
 * Reacts to a payment option picked in PaymentFragment's method list. It records the option's
 * method code as the fragment's selection. It then shows or hides the express layout and the
 * regular-payment message according to that code and the matching amount in paymentInfo. Finally,
 * if the chosen code is 1, 5 or 3 and its matching amount is zero or below, it reports that code
 * through onPaymentMethodUnavailable.
 */
package app.paymentrequest

import android.view.View
import androidx.core.text.HtmlCompat
import app.payment.PaymentOption

class PaymentMethodListObserver(
    private val paymentFragment: PaymentFragment
) : (PaymentOption, Int) -> Unit {

    override fun invoke(paymentMethodList: PaymentOption, position: Int) {
        paymentFragment.apply {
            selectedPaymentMethod = paymentMethodList.paymentMethod
            isPaymentMethodSelected = true

            // The express layout shows only for code 3 with a positive expressAmount; the binding
            // calls do nothing when binding is null.
            if (paymentInfo.expressAmount > 0 && paymentMethodList.paymentMethod == 3) {
                binding?.expressPaymentLayout?.visibility = View.VISIBLE
            } else {
                binding?.expressPaymentLayout?.visibility = View.GONE
            }

            if (paymentInfo.regularAmount > 0 && paymentMethodList.paymentMethod == 1) {
                // Built as HTML so that regularAmountText renders in bold.
                binding?.regularPaymentMessage?.text =
                    HtmlCompat.fromHtml("<font><b>${paymentInfo.regularAmountText}</b></font> অতিরিক্ত চার্জ ছা\u09dcাই পেমেন্ট পাবেন", 0)
                binding?.regularPaymentMessage?.visibility = View.VISIBLE
            } else {
                binding?.regularPaymentMessage?.visibility = View.GONE
            }

            if (paymentInfo.regularAmount > 0 && paymentMethodList.paymentMethod == 1) {
                binding?.regularPaymentMessage?.visibility = View.VISIBLE
            } else {
                binding?.regularPaymentMessage?.visibility = View.GONE
            }

            // Example: picking code 5 while instantAmount is 0 calls
            // onPaymentMethodUnavailable(5), after the visibility changes above have already been
            // applied.
            if ( (isPaymentMethodSelected) && (selectedPaymentMethod == 1) && paymentInfo.regularAmount <= 0) {
                onPaymentMethodUnavailable(1)
            }

            if ( (isPaymentMethodSelected) && (selectedPaymentMethod == 5) && paymentInfo.instantAmount <= 0) {
                onPaymentMethodUnavailable(5)
            }

            if ( (isPaymentMethodSelected) && (selectedPaymentMethod == 3) && paymentInfo.expressAmount <= 0) {
                onPaymentMethodUnavailable(3)
            }
        }
    }
}
