package app.booking.ui

import android.view.View
import androidx.lifecycle.Observer
import app.courier.pickup.PickupLocation
import app.ui.common.DialogUtils
import app.ui.common.UiState
import quickorder.model.QuickOrderTimeSlotData

/**
 * The booking sheet's observers, by kind: 0 the view model's loading state (a message becomes a
 * toast, the end of loading re-enables the submit button), 1 the merchant's pickup locations (the
 * first one is taken until another is chosen), 2 tomorrow's (or a picked day's) time slots.
 */
class RequestObserver(private val fragment: QuickBookingFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> when (val state = value as UiState) {
                is UiState.Message -> DialogUtils.toast(fragment.context, state.message)
                is UiState.Loading -> if (!state.isLoading) {
                    fragment.binding?.submitBtn?.isEnabled = true
                    fragment.loadingDialog?.dismiss()
                }
                else -> {}
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val locations = value as List<PickupLocation>
                locations.firstOrNull()?.let {
                    fragment.selectedLocation = it
                    fragment.pickupAddress = it.pickupAddress ?: ""
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val slots = value as List<QuickOrderTimeSlotData>
                fragment.timeSlotAdapter.updateList(slots)
                fragment.binding?.emptyView?.visibility = if (slots.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
