/*
 * Stores the spinner's chosen entry and its matching id on the details fragment.
 */
package app.sysator

import android.view.View
import android.widget.AdapterView
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder.GarnoBexOrderProductDetailsFragment

class ProductSelectionListener(private val fragment: GarnoBexOrderProductDetailsFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The same position indexes productList and productIds, so both lists must follow the
        // spinner's entries in order.
        fragment.statusFilter = fragment.productList[position]


        fragment.productCount = fragment.productIds[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
