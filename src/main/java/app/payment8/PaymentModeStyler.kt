/*
 * Applies a fetched BankBkashInfoResponse to the payment type screen. It first copies the default
 * payment method, invoice type and hasTorteTix flag into the fragment's paymentRequestState, and
 * stores the three code messages and the whole model on the fragment. It then picks one styling
 * branch. Every branch sets the backgrounds of three views; invoice types 1 to 3 also check the
 * matching radio button and show paymentDetailsView. A null response leaves everything untouched.
 */
package app.payment8

import android.view.View
import androidx.core.content.ContextCompat
import app.payment.bkash.BankBkashInfoResponse
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.payment_type.PaymentTypeFragment
import kotlin.jvm.internal.Lambda

internal class PaymentModeStyler(val paymentTypeFragment: PaymentTypeFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Nullable cast: a null response skips the block below, while a value of another type
        // throws ClassCastException.
        val response = p1 as BankBkashInfoResponse?
        if (response != null) {
            // These state copies do not go through binding, so they happen even when binding is
            // null and every view update below is skipped.
            paymentTypeFragment.paymentRequestState.defaultPaymentMethod = response.model.defaultPaymentMethod
            paymentTypeFragment.paymentRequestState.isdailyInvoice = response.model.isdailyInvoice
            paymentTypeFragment.paymentRequestState.hasTorteTix = response.model.hasTorteTix
            paymentTypeFragment.messageForCode4 = response.model.messageForCode4
            paymentTypeFragment.messageForCode2 = response.model.messageForCode2
            paymentTypeFragment.messageForCode7 = response.model.messageForCode7
            // accountInfo holds the same model object whose fields were copied above.
            paymentTypeFragment.accountInfo = response.model


            // Branch order matters: hasTorteTix == 1 wins over any isdailyInvoice value. In
            // that branch no radio is checked and paymentDetailsView's visibility is left as it
            // was.
            when {
                response.model.hasTorteTix == 1 -> {
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // when this runs, so every branch needs an attached fragment.
                    paymentTypeFragment.binding?.torteTixView?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_instant)
                    paymentTypeFragment.binding?.regularPaymentLayout?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_cod_collection)
                    // The container is greyed out here, while every other branch colours it
                    // lightGreen.
                    paymentTypeFragment.binding?.paymentModeContainer?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.color.gray_5002)
                }
                // For example, hasTorteTix 0 with isdailyInvoice 3 lands here and checks
                // invoiceTypeThreeRadio.
                response.model.isdailyInvoice == 3 -> {

                    paymentTypeFragment.binding?.invoiceTypeThreeRadio?.isChecked = true
                    paymentTypeFragment.binding?.paymentDetailsView?.visibility = View.VISIBLE


                    // The 3, 2 and 1 branches set the same three backgrounds as the else branch
                    // and differ only in the radio they check.
                    paymentTypeFragment.binding?.paymentModeContainer?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.color.lightGreen)
                    paymentTypeFragment.binding?.torteTixView?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_cod_collection)
                    paymentTypeFragment.binding?.regularPaymentLayout?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_payment_selected)


                }
                response.model.isdailyInvoice == 2 -> {

                    paymentTypeFragment.binding?.invoiceTypeTwoRadio?.isChecked = true
                    paymentTypeFragment.binding?.paymentDetailsView?.visibility = View.VISIBLE


                    paymentTypeFragment.binding?.paymentModeContainer?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.color.lightGreen)
                    paymentTypeFragment.binding?.torteTixView?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_cod_collection)
                    paymentTypeFragment.binding?.regularPaymentLayout?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_payment_selected)

                }
                response.model.isdailyInvoice == 1 -> {

                    // For example, hasTorteTix 0 with isdailyInvoice 1 checks invoiceTypeOneRadio
                    // and shows the details view.
                    paymentTypeFragment.binding?.invoiceTypeOneRadio?.isChecked = true
                    paymentTypeFragment.binding?.paymentDetailsView?.visibility = View.VISIBLE


                    paymentTypeFragment.binding?.paymentModeContainer?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.color.lightGreen)
                    paymentTypeFragment.binding?.torteTixView?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_cod_collection)
                    paymentTypeFragment.binding?.regularPaymentLayout?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_payment_selected)


                }

                else -> {

                    // Any other isdailyInvoice value, such as 0, with hasTorteTix not 1, gets the
                    // regular-payment styling. It checks no radio and leaves paymentDetailsView as
                    // it was.
                    paymentTypeFragment.binding?.paymentModeContainer?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.color.lightGreen)
                    paymentTypeFragment.binding?.torteTixView?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_cod_collection)
                    paymentTypeFragment.binding?.regularPaymentLayout?.background = ContextCompat.getDrawable(paymentTypeFragment.requireContext(), R.drawable.bg_payment_selected)

                }
            }

        }
    }
}
