package app.ui.mtb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.common.UiState
import app.repository.AppRepository

class MTBViewModel(
    val repository: AppRepository
) : ViewModel() {
    /**
     * Starts as Idle so observers see a defined state before any request.
     */
    val state = MutableLiveData<UiState>(UiState.Idle)
}
