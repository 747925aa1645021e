/*
 * Holds observable state for a lead list: a paged list of courier order items, plus a UI state
 * that starts in its initial state.
 */
package app.leads

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.courier.CourierOrderViewModel
import app.repository.AppRepository
import app.response.PagingModel
import app.ui.common.UiState

class LeadListViewModel(val repository: AppRepository) : ViewModel() {
    val customers: MutableLiveData<PagingModel<List<CourierOrderViewModel>>> = MutableLiveData()
    val uiState = MutableLiveData<UiState>(UiState.InitialState)
}
