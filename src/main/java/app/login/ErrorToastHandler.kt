/*
 * Turns each UiState into feedback: only a ShowMessage state shows its message as a short toast,
 * while Idle and progress states do nothing.
 */
package app.login

import android.widget.Toast
import app.ui.common.DialogUtils
import app.ui.common.UiState

class ErrorToastHandler(private val fragment: DataChannelHolder) : (UiState) -> Unit {

    override fun invoke(uiState: UiState) {
        when (uiState) {
            UiState.Idle,
            is UiState.ProgressState -> {}

            is UiState.ShowMessage -> {
                DialogUtils.showToast(fragment.requireContext(), uiState.message, Toast.LENGTH_SHORT)
            }
        }
    }
}
