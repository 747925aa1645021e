/*
 * Fetches one page of loan disbursement history through the repository's core API and passes the
 * result to the history result handler.
 */
package app.velvanix

import androidx.lifecycle.MutableLiveData
import app.loan.model3.LoanApproveHistoryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loanDisbursementsHistoryCoroutine(viewModel: VelvaNixViewModel, page: Int, result: MutableLiveData<List<LoanApproveHistoryResponse>?>) {
    val r = viewModel.repository.coreApi.fetchLoanDisbursementsHistory(page)
    // LiveData values may only be set on the main thread, so the handler runs on the main
    // dispatcher.
    withContext(Dispatchers.Main) { loanDisbursementsHistoryResultCoroutine(viewModel, r, result) }
}
