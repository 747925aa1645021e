/*
 * Handles the chosen free-delivery count for an offer. It dismisses the area search, hides the
 * offer button and sends an offer update for the current order. The result is observed on the
 * fragment's view lifecycle.
 */
package app.addorder

import android.view.View
import app.offer.OfferUpdateRequest
import com.bd.deliverytiger.app.ui.add_order.OrderSuccessFragment

class OfferCountHandler(
    private val viewModel: AreaSearchFragment,
    private val fragment: OrderSuccessFragment
) : (Int, Int) -> Unit {
    override fun invoke(count: Int, offerId: Int) {
        viewModel.dismiss()
        when (offerId) {
            // With offer id 1, codDiscount is sent as 0, and the observer is tagged 0.
            1 -> {
                // A count of zero or less sends no request and leaves the offer button visible,
                // though the dialog is already dismissed.
                if (count > 0) {
                    fragment.offerBtn.visibility = View.GONE
                    val request = OfferUpdateRequest(
                        codDiscount = 0,
                        bkashDiscount = fragment.codDiscount,
                        freeDeliveries = count
                    )
                    // If orderUpdate is null, the update is sent for order id 0.
                    fragment.orderSuccessViewModel()
                        .updateOffer(fragment.orderUpdate?.id() ?: 0, request)
                        .observe(
                            fragment.viewLifecycleOwner,
                            OrderSuccessMessageObserver(fragment, 0)
                        )
                }
            }
            // With offer id 2, bkashDiscount is sent as 0, and the observer is tagged 1; any other
            // id does nothing after dismissing.
            2 -> {
                if (count > 0) {
                    fragment.offerBtn.visibility = View.GONE
                    val request = OfferUpdateRequest(
                        codDiscount = fragment.bkashDiscount,
                        bkashDiscount = 0,
                        freeDeliveries = count
                    )
                    fragment.orderSuccessViewModel()
                        .updateOffer(fragment.orderUpdate?.id() ?: 0, request)
                        .observe(
                            fragment.viewLifecycleOwner,
                            OrderSuccessMessageObserver(fragment, 1)
                        )
                }
            }
        }
    }
}
