/*
 * Switches the payment list between payable and receivable orders when a summary tab is selected.
 * Tab 0 shows payableOrders with showAmounts false, and tab 1 shows receivableOrders with
 * showAmounts true. An empty list clears the adapter and shows detailView instead. Other
 * positions, and unselect or reselect events, do nothing.
 */
package app.payment2

import android.view.View
import app.payment6.PaymentHistoryAdapter
import app.settlement.data.AccountDetailsResponse
import com.bd.deliverytiger.app.ui.scheduled_payment_details.ScheduledPaymentDetailsFragment
import com.google.android.material.tabs.TabLayout

class SummaryTabListener(
    val model: AccountDetailsResponse,
    val fragment: ScheduledPaymentDetailsFragment,
    val adapter: PaymentHistoryAdapter
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives a null position, which matches neither branch.
        when (tab?.position) {
            0 -> {
                if (model.payableOrders.isEmpty()) {
                    fragment.binding?.detailView?.visibility = View.VISIBLE
                    adapter.clearItems()
                } else {
                    fragment.binding?.detailView?.visibility = View.GONE
                    adapter.showAmounts = false
                    adapter.setItems(model.payableOrders)
                }
            }

            1 -> {
                if (model.receivableOrders.isEmpty()) {
                    fragment.binding?.detailView?.visibility = View.VISIBLE
                    adapter.clearItems()
                } else {
                    fragment.binding?.detailView?.visibility = View.GONE
                    adapter.showAmounts = true
                    adapter.setItems(model.receivableOrders)
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Tapping the tab that is already selected does not reload its list.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}


}
