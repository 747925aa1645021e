/*
 * Filters allOrders by the picked spinner label and hands the resulting list to the fragment's
 * adapter.
 */
package app.wellera.orders

import android.view.View
import android.widget.AdapterView

class NewOrderSpinnerListener(val owner: NewOrderListFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        view?.let {
            // Keep only the orders whose first detail status matches the selected filter
            owner.filteredOrders = if (owner.statusFilters[position] != "All") {
                owner.allOrders.filter { order ->
                    order.orderDetails.first().deliveryStatus == owner.statusFilters[position].lowercase()
                }
            } else {
                owner.allOrders
            }

            owner.adapter.setOrders(owner.filteredOrders)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
