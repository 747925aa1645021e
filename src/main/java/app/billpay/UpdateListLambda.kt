/*
 * Pay-button handler that passes the tapped month's orders and total to the fragment's payment
 * page.
 */
package app.billpay

import com.bd.deliverytiger.app.ui.bill_pay.ServiceBillPayFragment
import receivable.model.MonthData

class UpdateListLambda(private val fragment: ServiceBillPayFragment) : (MonthData) -> Unit {

    override fun invoke(model: MonthData) {
        fragment.openPaymentPage(model.orderList, model.totalAmount)
    }
}
