/*
 * Renders UiState on the scheduled-payment screen. ShowMessage is shown through DialogUtils with
 * Toast.LENGTH_SHORT, ProgressState shows or hides the fragment's actionButton, and every other
 * state is ignored.
 */
package app.payment2

import android.view.View
import android.widget.Toast
import app.ui.common.DialogUtils
import app.ui.common.UiState
import com.bd.deliverytiger.app.ui.scheduled_payment_details.ScheduledPaymentDetailsFragment

class LoadingStateAction(val fragment: ScheduledPaymentDetailsFragment) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        when (state) {
            is UiState.ShowMessage -> {
                fragment.apply {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached.
                    DialogUtils.showMessage(
                        (requireContext()),
                        state.message,
                        Toast.LENGTH_SHORT
                    )
                }
            }

            is UiState.ProgressState -> {
                fragment.apply {
                    // false maps to GONE, not INVISIBLE, so the hidden button takes no layout
                    // space.
                    if (state.isShow) {
                        binding?.actionButton?.visibility = View.VISIBLE
                    } else {
                        binding?.actionButton?.visibility = View.GONE
                    }
                }
            }

            else -> {}
        }
    }

}
