package app.velvanix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class VelvaNixViewModel(val repository: AppRepository): ViewModel() {
    /**
     * Created with InitialState, so observers get a value as soon as they subscribe.
     */
    val state = MutableLiveData<UiState>(UiState.InitialState)
}
