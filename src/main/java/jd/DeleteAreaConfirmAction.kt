/*
 * Reacts to the confirmation dialog's button. For the positive button it sends a delete request
 * for the area's id through the fragment's view model and observes the returned LiveData. When the
 * response code is 200, it shows a success toast and reloads the area list. Any other button or
 * response code does nothing.
 */
package jd

import app.api.DeleteRequestBody
import android.widget.Toast
import app.ui.common.DialogUtils
import com.bd.deliverytiger.app.ui.lazy_chat.deliveryArea.GarnoBexDeliveryAreaFragment
import kotlin.jvm.internal.Lambda
import model.area.DeliveryArea

class DeleteAreaConfirmAction(val model: DeliveryArea, val fragment: GarnoBexDeliveryAreaFragment) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(which: Int) {
        // -1 is the dialog's positive button
        if (which == -1) {
            // The request body carries only the area's id.
            val request = DeleteRequestBody(model.id)
            val liveData = fragment.viewModel.deleteDeliveryArea(request)
            // Tying the observer to viewLifecycleOwner stops updates once the fragment's view is
            // destroyed. Each confirmation adds a fresh observer to the LiveData returned by that
            // call.
            liveData.observe(fragment.viewLifecycleOwner) { delete ->
                // FragmentObserver kind 20: the areas reload once the server deleted it.
                if (delete.code == 200) {
                    // When the fragment has no context, the toast is skipped but the reload below
                    // still runs.
                    fragment.context?.let {
                        DialogUtils.showToast(it, "\u0986\u09aa\u09a8\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09a1\u09c7\u09b2\u09bf\u09ad\u09be\u09b0\u09bf \u098f\u09b0\u09bf\u09df\u09be \u09a1\u09bf\u09b2\u09bf\u099f \u0995\u09b0\u09c7\u099b\u09c7\u09a8", Toast.LENGTH_LONG)
                    }
                    // Reloading from the server keeps the list in step with the deletion; the
                    // adapter is not edited locally here.
                    fragment.fetchDeliveryAreas()
                }
            }
        }
    }
}
