package app.dashboard

import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState

/** Shows or hides the screen's progress: sets [UiState.ProgressState] of [isShow]. */
fun MutableLiveData<UiState>.update(isShow: Boolean) {
    value = UiState.ProgressState(isShow)
}

/** Shows [message] on the screen: sets [UiState.ShowMessage]. */
fun MutableLiveData<UiState>.update(message: String) {
    value = UiState.ShowMessage(message)
}

/** Shows [message] on the screen, as the dashboard's fetches name it. */
fun MutableLiveData<UiState>.showToast(message: String) = update(message)
