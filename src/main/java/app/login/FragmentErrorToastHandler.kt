/*
 * Does the same as ErrorToastHandler but reads its context from a HostFragment: ShowMessage
 * becomes a short toast, and Idle and ProgressState are ignored.
 */
package app.login

import android.widget.Toast
import app.ui.common.DialogUtils
import app.ui.common.UiState

class FragmentErrorToastHandler(private val fragment: HostFragment) : (UiState) -> Unit {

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
