/*
 * Opens the reattempt bottom sheet for an order, with the model as its data. It sets
 * onLinkSelected to a SubmitReattemptAction built from that sheet, the fragment and the model.
 */
package app.allorders

import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import app.courier.CourierOrderViewModel
import app.reattempt.ReattemptBottomSheetFragment

class OrderStatusAction(val fragment: AllOrdersFragment): (CourierOrderViewModel, Int) -> Unit {
    override fun invoke(model: CourierOrderViewModel, pos: Int) {
        fragment.also {
            ReattemptBottomSheetFragment().apply {
                this.bottomSheetData = model

                show(it.childFragmentManager,ReattemptBottomSheetFragment.TAG)
                onLinkSelected = SubmitReattemptAction(this,fragment,model)
            }
        }
    }
}
