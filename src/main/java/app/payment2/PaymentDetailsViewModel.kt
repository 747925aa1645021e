package app.payment2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

/**
 * Holds the repository and the screen's UI state, which starts as UiState.Idle.
 */
class ScheduledPaymentDetailsViewModel(val repository: AppRepository) : ViewModel() {
    val stateLiveData = MutableLiveData<UiState>(UiState.Idle)
}
