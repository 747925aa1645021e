/*
 * Opens the product details screen for a tapped order and passes the order's fields as navigation
 * arguments.
 */
package app.sysator

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import order2.Order
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.lazy_chat.garnoBexOrder.GarnoBexOrderFragment

class ProductDetailsNavigator(private val fragment: GarnoBexOrderFragment) :
    (Int, Order) -> Unit {
    override fun invoke(position: Int, model: Order) {// Launch a new Details fragment
        // The two ids are sent as strings, while amounts, address, date and the other ids keep
        // their own types. The details fragment must read each key with the matching type. Null
        // options means default navigation.
        fragment.findNavController().navigate(
            R.id.garnoBexOrderProductDetailsFragment, bundleOf(
                "orderId" to model.id.toString(),
                "contactId" to model.contactId.toString(),
                "total" to model.total,
                "vat" to model.vat,
                "deliveryCharge" to model.deliveryCharge,
                "discount" to model.discount,
                "netTotal" to model.netTotal,
                "deliveryArea" to model.address,
                "orderDate" to model.date,
                "deliveryAreaId" to model.deliveryAreaId,
                "orderPhaseId" to model.orderPhaseId,
            ),
            null
        )
    }
}
