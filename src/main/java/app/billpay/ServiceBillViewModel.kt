package app.billpay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.common.UiState
import app.repository.AppRepository

class ServiceBillViewModel(val repository: AppRepository) : ViewModel() {

    /**
     * Starts Idle; the receivable fetch writes progress and error messages here.
     */
    val state = MutableLiveData<UiState>(UiState.Idle)
}
