package app.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.model.DashboardData
import app.dashboard.model.DashboardRequest
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The dashboard's state: loading and messages in [loading], the figures loaded through
 * [DashboardStatusLoader].
 */
class DashboardViewModel(val repository: DashboardRepository) : ViewModel() {

    val loading = MutableLiveData<UiState>(UiState.Idle)

    /** Loads the merchant's order counts for the range; the list arrives in the returned LiveData. */
    fun getDashboardStatusGroup(request: DashboardRequest): MutableLiveData<List<DashboardData>> {
        val liveData = MutableLiveData<List<DashboardData>>()
        loading.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) {
            DashboardStatusLoader(this@DashboardViewModel, request, liveData)
        }
        return liveData
    }
}
