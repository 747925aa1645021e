package app.addorder

import androidx.lifecycle.MutableLiveData
import app.response.GenericResponse
import app.ui.common.UiState

/** Shows or hides the progress of a screen's state. */
fun MutableLiveData<UiState>.showLoading(isShow: Boolean) {
    value = UiState.ProgressState(isShow)
}

/** Shows [message] through a screen's state. */
fun MutableLiveData<UiState>.showMessage(message: String) {
    value = UiState.ShowMessage(message)
}

/** Hands on the model of a server's answer, when it has one. */
fun <T> MutableLiveData<T>.processResponse(response: GenericResponse<T>) {
    response.model?.let { value = it }
}
