package app.addorder

import com.bd.deliverytiger.app.ui.add_order.AddOrderFragmentOne

/**
 * The answer to the add-order notice that the area takes no liquid or fragile parcels: the
 * delivery type stays unchosen, whichever button was clicked.
 */
class DeliveryTypeResetLambda(private val fragment: AddOrderFragmentOne) : (Int) -> Unit {
    override fun invoke(which: Int) {
        fragment.isDeliveryTypeSelected = false
        fragment.refreshDeliveryOptions()
    }
}
