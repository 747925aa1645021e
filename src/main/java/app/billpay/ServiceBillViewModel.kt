/*
 * Holds the repository and a shared UiState LiveData that the fetch code updates to clear progress
 * and report errors.
 */
package app.billpay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import receivable.model.MonthlyReceivableResponse
import app.ui.common.UiState
import app.repository.AppRepository

class ServiceBillViewModel(val repository: AppRepository) : ViewModel() {

    val state = MutableLiveData<UiState>(UiState.Idle)

    /** The merchant's monthly receivables, fetched by [fetchMerchantReceivableList] for each call. */
    fun getServiceMonthlyReceivable(merchantId: Int): LiveData<MonthlyReceivableResponse> {
        val liveData = MutableLiveData<MonthlyReceivableResponse>()
        // Each call starts a separate request in viewModelScope on IO, so it is cancelled when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            fetchMerchantReceivableList(this@ServiceBillViewModel, merchantId, liveData)
        }
        return liveData
    }
}
