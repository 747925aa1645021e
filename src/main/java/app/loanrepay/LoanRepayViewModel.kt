/*
 * Holds the loan-repay screen state: one shared loading LiveData, starting Idle, plus a fresh
 * result LiveData for each fetch.
 */
package app.loanrepay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AppRepository
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loanrepay.LoanRepayModel

class LoanRepayViewModel(val repository: AppRepository): ViewModel() {
    val loading = MutableLiveData<UiState>(UiState.Idle)

    /** The accounts a loan may be repaid to (FetchLoanRepayMethod), with progress on [loading]. */
    fun fetchLoanRepayMethod(): LiveData<LoanRepayModel> {
        // Assigning value must happen on the main thread, so callers must invoke this from it;
        // progress shows before the IO work starts.
        loading.value = UiState.ProgressState(true)
        val loanRepayMethod = MutableLiveData<LoanRepayModel>()
        viewModelScope.launch(Dispatchers.IO) { FetchLoanRepayMethod(this@LoanRepayViewModel, loanRepayMethod).run() }
        // Returned at once and empty; FetchLoanRepayMethod fills it later and clears loading.
        return loanRepayMethod
    }
}
