package app.billhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class ServiceBillHistoryViewModel(val repository: AppRepository) : ViewModel() {
    /**
     * Starts as Idle so an observer gets a state before any request runs.
     */
    val stateLiveData = MutableLiveData<UiState>(UiState.Idle)
}
