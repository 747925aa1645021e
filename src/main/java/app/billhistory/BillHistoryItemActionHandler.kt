/*
 * Shows the details sheet for a tapped bill-pay history entry. It hands the tapped model to a new
 * sheet and shows it in the fragment's child fragment manager.
 */
package app.billhistory

import app.billhistory2.BillHistoryDetailsSheet
import com.bd.deliverytiger.app.ui.bill_pay_history.ServiceBillPayHistoryFragment

class BillHistoryItemActionHandler(private val fragment: ServiceBillPayHistoryFragment): (BillPayHistoryModel) -> Unit {
    override fun invoke(model: BillPayHistoryModel) {
        BillHistoryDetailsSheet()
            .apply { this.model = model }
            .show(fragment.childFragmentManager, BillHistoryDetailsSheet.TAG)
    }
}
