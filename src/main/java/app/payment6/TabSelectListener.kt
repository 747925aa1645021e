/*
 * Switches the payment history list between the payable orders (tab 0) and the receivable orders
 * (tab 1) of one AccountDetailsResponse. An empty list clears the adapter and shows the fragment's
 * amountView in place of rows. Any other position, a null tab, unselecting and reselecting change
 * nothing.
 */
package app.payment6

import android.view.View
import app.settlement.data.AccountDetailsResponse
import com.bd.deliverytiger.app.ui.payment_details.PaymentDetailsFragment
import com.google.android.material.tabs.TabLayout

class TabSelectListener(
    private val model: AccountDetailsResponse,
    private val mFragment: PaymentDetailsFragment,
    private val adapter: PaymentHistoryAdapter
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?){


        when(tab?.position){

            0->{
                    if (model.payableOrders.isEmpty()) {
                        // binding is read with safe calls, so once the fragment's view is gone
                        // only the adapter changes.
                        mFragment.binding?.amountView?.visibility = View.VISIBLE
                        adapter.clearItems()
                    }
                    else {
                        mFragment.binding?.amountView?.visibility = View.GONE
                        // showAmounts is set before setItems so the rebind that setItems triggers
                        // already uses the new flag; tab 0 binds with false and tab 1 with true.
                        adapter.showAmounts=false
                        adapter.setItems(list=model.payableOrders)
                    }
            }

            1->{
                if (model.receivableOrders.isEmpty())
                {
                    mFragment.binding?.amountView?.visibility = View.VISIBLE
                    adapter.clearItems()
                }
                else {
                    mFragment.binding?.amountView?.visibility = View.GONE
                    adapter.showAmounts=true
                    adapter.setItems(list=model.receivableOrders)
                }
            }

        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
