package app.payment6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class PaymentViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Starts as Idle, so a new observer immediately receives a state.
     */
    val state = MutableLiveData<UiState>(UiState.Idle)
}
