package jd

import app.api.DeleteRequestBody
import bank_selection.FragmentObserver
import com.bd.deliverytiger.app.ui.lazy_chat.deliveryArea.GarnoBexDeliveryAreaFragment
import kotlin.jvm.internal.Lambda
import model.area.DeliveryArea

/**
 * Arity 1 matches the single Int parameter.
 */
class DeleteAreaConfirmAction(val model: DeliveryArea, val fragment: GarnoBexDeliveryAreaFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(which: Int) {
        // -1 is the dialog's positive button
        if (which == -1) {
            val request = DeleteRequestBody(model.id)
            val liveData = fragment.viewModel.deleteDeliveryArea(request)
            // Tied to viewLifecycleOwner so observation stops when the fragment's view is
            // destroyed.
            liveData.observe(fragment.viewLifecycleOwner, FragmentObserver(fragment, 20))
        }
    }
}
