package app.billhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AppRepository
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceBillHistoryViewModel(val repository: AppRepository) : ViewModel() {
    /**
     * Starts as Idle so an observer gets a state before any request runs.
     */
    val stateLiveData = MutableLiveData<UiState>(UiState.Idle)

    /** [stateLiveData] under the name the history screen observes. */
    val state: LiveData<UiState> get() = stateLiveData

    /** The merchant's bill payments, fetched on IO; progress shows until they arrive. */
    fun getMonthlyReceivableBillPayHistory(courierUserId: Int): LiveData<List<BillPayHistoryModel>> {
        val liveData = MutableLiveData<List<BillPayHistoryModel>>()
        stateLiveData.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) { fetchBillPayHistory(courierUserId, liveData) }
        return liveData
    }
}
