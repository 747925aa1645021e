/*
 * Turns the note typed in the reattempt sheet into a bulk status update with one item for this
 * order, after closing the sheet. The merchant id and charge come from saved preferences. The
 * result goes to BulkStatusObserver on the view lifecycle.
 */
package app.allorders

import app.courier.CourierOrderViewModel
import prefs.AppPrefs
import app.reattempt.ReattemptBottomSheetFragment
import app.order.bulk.OrderBulkItem
import com.bd.deliverytiger.app.ui.all_orders.AllOrdersFragment
import kotlin.jvm.internal.Lambda

class SubmitReattemptAction(
                            val repository: ReattemptBottomSheetFragment,
                            val fragment: AllOrdersFragment,
                            val model: CourierOrderViewModel): Lambda<Unit>(1), Function1<Any?, Unit> {

    override operator fun invoke(value: Any?): Unit {
        val note = value as String
        repository.dismiss()
        fragment.viewModel.updateBulkStatus(
            arrayListOf(
                OrderBulkItem(
                    updateStatus = 64,
                    adminNote = note.ifEmpty { "Need reattempt for delivery" },
                    merchantId = AppPrefs.pref.getInt("userIdKey", 0),
                    deliveryOrdersId = model.courierOrdersId ?: "",
                    thirdPartyCourierCharge = AppPrefs.pref.getFloat("reAttemptCharge", 3f)
                )
            )
        ).observe(fragment.viewLifecycleOwner, BulkStatusObserver(fragment, 1))
        return Unit
    }
}
