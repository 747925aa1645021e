/*
 * Fetches one page of loan disbursement info through the repository's core API and passes the
 * result to the info result handler.
 */
package app.velvanix

import androidx.lifecycle.MutableLiveData
import app.loan.model3.GetLoanDisbursementsInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loanDisbursementsInfoCoroutine(viewModel: VelvaNixViewModel, page: Int, result: MutableLiveData<GetLoanDisbursementsInfoResponse?>) {
    val r = viewModel.repository.coreApi.fetchLoanDisbursementsInfo(page)
    // LiveData values may only be set on the main thread, so the handler runs on the main
    // dispatcher.
    withContext(Dispatchers.Main) { loanDisbursementsInfoResultCoroutine(viewModel, r, result) }
}
