/*
 * Fills the scheduled-payment summary screen from an AccountDetailsResponse. It writes four
 * formatted amounts and the two order counts into the fragment's binding. It shows the payable
 * orders in the adapter, or detailView when there are none. It then attaches a SummaryTabListener
 * that switches the list when a tab is chosen.
 */
package app.payment2

import android.view.View
import app.payment6.PaymentHistoryAdapter
import app.settlement.data.AccountDetailsResponse
import app.ui.common.NumberFormatter
import com.bd.deliverytiger.app.ui.scheduled_payment_details.ScheduledPaymentDetailsFragment

class BindSummaryAction(
    val fragment: ScheduledPaymentDetailsFragment,
    val adapter: PaymentHistoryAdapter
) :
    (AccountDetailsResponse) -> Unit {
    override fun invoke(model: AccountDetailsResponse) {
        fragment.apply {
            model.apply {
                // With no payable orders, the adapter keeps whatever items it already held.
                if (payableOrders.isEmpty()) {
                    binding?.detailView?.visibility = View.VISIBLE
                } else {

                    binding?.detailView?.visibility = View.GONE
                    adapter.setItems(payableOrders)
                }

                binding?.dividerView?.apply {
                    visibility = View.VISIBLE
                }
                // Each amount is formatted with NumberFormatter's second argument set to true,
                // then followed by a fixed suffix; the next two lines add a leading "- ".
                binding?.titleView?.text =
                    "${NumberFormatter.formatNumber(totalCollectedAmount, true)} \u09f3"

                binding?.labelView?.text =
                    "- ${NumberFormatter.formatNumber(totalCodServiceCharge, true)} \u09f3"
                binding?.valueView?.text =
                    "- ${NumberFormatter.formatNumber(totalMerchantReceivable, true)} \u09f3"

                binding?.footerThree?.text = "${NumberFormatter.formatNumber(netAdjustedAmount, true)} \u09f3"
                binding?.container?.apply {
                    visibility = View.VISIBLE

                }
                // With payableOrderCount 3 and receivableOrderCount 5, the tabs read "COD (3)" and
                // "Only Delivery (5)".
                binding?.container?.getTabAt(0)?.setText("COD (${model.payableOrderCount})")
                binding?.container?.getTabAt(1)?.setText("Only Delivery (${model.receivableOrderCount})")

                binding?.container?.addOnTabSelectedListener(SummaryTabListener(model, fragment, adapter))

            }

        }
    }
}
