/*
 * Fills the dashboard's empty-state message from a list of payment orders, looking only at the
 * first order. An empty list gets a plain-text message; otherwise the first order's payable amount
 * is localized and placed in one of two HTML messages, bold and coloured, chosen by whether it is
 * below 500.
 */
package app.dashboard

import android.view.View
import androidx.core.text.HtmlCompat
import kotlin.jvm.functions.Function1 as UnaryFunction
import app.payment5.PaymentOrderData
import kotlin.jvm.internal.Lambda as FunctionWithArity
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.ui.dashboard.DashboardFragment

class InstallmentMessageHandler(val fragment: DashboardFragment) : FunctionWithArity<Unit>(1), UnaryFunction<List<PaymentOrderData>, Unit> {
    override fun invoke(paymentOrders: List<PaymentOrderData>) {

        if (paymentOrders.isNotEmpty()) {
            // A null payableAmount skips this whole block, leaving the layout visibility and
            // message text as they were.
            paymentOrders.first().payableAmount?.run {
                val localizedAmount = NumberFormatter.DateUtils.localize(paymentOrders.first().payableAmount, false)
                // For example, 320 takes this branch and 500 takes the else branch.
                if (paymentOrders.first().payableAmount!! < 500) {
                    fragment.binding?.emptyLayout?.visibility = View.VISIBLE
                    fragment.binding?.messageText?.text = HtmlCompat.fromHtml("আপনার ইনভয়েস তৈরির জন্য পর্যাপ্ত টাকা জমা নেই, আপনার <font color='#FF0000'><b>$localizedAmount</b></font> টাকা জমা রয়েছে।", HtmlCompat.FROM_HTML_MODE_COMPACT)
                } else {
                    fragment.binding?.emptyLayout?.visibility = View.VISIBLE
                    fragment.binding?.messageText?.text = HtmlCompat.fromHtml("আপনার <font color='#FF0000'><b>$localizedAmount</b></font> টাকা পাওনা আছে, পরবর্তী ইনভয়েস রাত ১২ টার পর তৈরি হবে।", HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            }
        } else {
            fragment.binding?.emptyLayout?.visibility = View.VISIBLE
            fragment.binding?.messageText?.text = "আপনার এই মুহূর্তে কোনো পেমেন্ট বাকি নেই "
        }

    }
}
