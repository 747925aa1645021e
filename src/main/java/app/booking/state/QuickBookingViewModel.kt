package app.booking.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class QuickBookingViewModel(
    private val repository: AppRepository
) : ViewModel() {

    /**
     * Starts as Idle so observers get a state before any request runs.
     */
    val uiState = MutableLiveData<UiState>(UiState.Idle)

}
