/*
 * Holds one shared UI state and starts the loan lookups. Each fetch creates a fresh LiveData,
 * marks state as in progress, launches its job on the IO dispatcher in viewModelScope and returns
 * the LiveData at once, and the job fills it later. Calls are not deduplicated, so repeated calls
 * run parallel jobs that all write to one state.
 */
package app.velvanix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loan.model3.GetLoanDisbursementsInfoResponse
import app.loan.model3.LoanApproveHistoryResponse
import app.loan.model3.LoanApprovedStatusResponse
import app.repository.AppRepository
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VelvaNixViewModel(val repository: AppRepository): ViewModel() {
    /**
     * Starts as InitialState; viewState returns this same object, so a write through either name
     * reaches every observer.
     */
    val state = MutableLiveData<UiState>(UiState.InitialState)

    /** The same state under the name the disbursement coroutines use. */
    val viewState: MutableLiveData<UiState> get() = state

    /** The merchant's loan approval steps; progress and errors go through [state]. */
    fun getMerchantLoanApprovedStatus(courierUserId: Int): LiveData<List<LoanApprovedStatusResponse>> {
        val result = MutableLiveData<List<LoanApprovedStatusResponse>>()
        // Progress is set synchronously before the launch, so it can't overwrite the job's reset;
        // because this uses value, it must be called on the main thread.
        state.value = UiState.ProgressState(true)
        // The job is cancelled together with viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { merchantLoanStatusJob(this@VelvaNixViewModel, courierUserId, result) }
        return result
    }

    /** The disbursement of the loan survey [dalbeRenId]. */
    fun fetchLoanDisbursementsInfo(dalbeRenId: Int): LiveData<GetLoanDisbursementsInfoResponse?> {
        val result = MutableLiveData<GetLoanDisbursementsInfoResponse?>()
        state.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) { loanDisbursementsInfoCoroutine(this@VelvaNixViewModel, dalbeRenId, result) }
        return result
    }

    /** The payments made on the disbursed loan [loanId]. */
    fun fetchLoanDisbursementsHistory(loanId: Int): LiveData<List<LoanApproveHistoryResponse>?> {
        val result = MutableLiveData<List<LoanApproveHistoryResponse>?>()
        state.value = UiState.ProgressState(true)
        viewModelScope.launch(Dispatchers.IO) { loanDisbursementsHistoryCoroutine(this@VelvaNixViewModel, loanId, result) }
        return result
    }
}
