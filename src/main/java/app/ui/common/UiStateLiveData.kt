package app.ui.common

import androidx.lifecycle.MutableLiveData

/** Shows the screen's progress indicator. */
fun MutableLiveData<UiState>.showProgress() {
    value = UiState.ProgressState(true)
}

/** Hides the screen's progress indicator. */
fun MutableLiveData<UiState>.hideProgress() {
    value = UiState.ProgressState(false)
}

/** Shows [message] to the user. */
fun MutableLiveData<UiState>.showError(message: String?) {
    value = UiState.ShowMessage(message)
}
