/*
 * Filters the owning fragment's orders when a spinner entry is picked, then hands the result to
 * its adapter.
 */
package app.wellera.orders

import android.view.View
import android.widget.AdapterView

class CanceledSpinnerListener(val owner: OrderListFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // While no row view exists, nothing is filtered and the adapter keeps its list.
        view?.let {
            // Keep only the orders whose first detail status matches the selected filter
            owner.statusFilters = if (owner.spinnerItems[position] != "All") {
                owner.orders.filter { order ->
                    order.orderDetails.first().deliveryStatus == owner.spinnerItems[position].lowercase()
                }
            } else {
                owner.orders
            }

            owner.adapter.setOrders(owner.statusFilters)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
