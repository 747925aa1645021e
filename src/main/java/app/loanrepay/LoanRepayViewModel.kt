package app.loanrepay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AppRepository
import app.ui.common.UiState

class LoanRepayViewModel(val repository: AppRepository): ViewModel() {
    /**
     * Starts Idle. Both request classes update it on Main after each call.
     */
    val loading = MutableLiveData<UiState>(UiState.Idle)
}
