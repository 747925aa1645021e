package message

import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState

/** Puts a message for the user onto a screen's state. */
object MessageHelper {

    /** Posts [message] to [uiState] as a [UiState.ShowMessage]; the screen observing it shows it. */
    @JvmStatic
    fun showMessage(message: String, uiState: MutableLiveData<UiState>) {
        uiState.value = UiState.ShowMessage(message)
    }
}
