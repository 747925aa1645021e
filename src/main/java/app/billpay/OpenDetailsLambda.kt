/*
 * Row-click handler that opens a PayDetailsSheet for the tapped month, hosted in the fragment's
 * child fragment manager under the sheet's TAG.
 */
package app.billpay

import com.bd.deliverytiger.app.ui.bill_pay.ServiceBillPayFragment
import receivable.model.MonthData

class OpenDetailsLambda(private val fragment: ServiceBillPayFragment) : (MonthData) -> Unit {

    override fun invoke(model: MonthData) {
        PayDetailsSheet().also {
            it.monthData = model
        }.show(fragment.childFragmentManager, PayDetailsSheet.TAG)
    }
}
