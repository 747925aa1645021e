/*
 * Fetches the loan status, then on the main thread clears the progress indicator. It either posts
 * the status data or sets a Bengali message matching the error kind, and failures also log their
 * exception.
 */
package app.dana.dashboard

import androidx.lifecycle.MutableLiveData
import app.disbursement.LoanStatusModelV3
import logging.ErrorLogger
import app.network.Result
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchLoanStatusCoroutine(
    viewModel: DanaDashboardViewModel,
    loanStatus: MutableLiveData<LoanStatusModelV3>
) {
    val response = viewModel.repository.danaApi.getLoanStatus()
    // LiveData values are set with value, which must run on the main thread, so every update
    // happens inside this block.
    withContext(Dispatchers.Main) {
        // Progress is hidden for every outcome first, so an error message then replaces this state
        // on the same LiveData.
        viewModel.loadingState.value = UiState.ProgressState(false)
        when (response) {
            is Result.Success -> {
                // A success with no response or no data leaves loanStatus unchanged and shows
                // nothing.
                response.value.response?.data?.let {
                    loanStatus.value = it
                }
            }
            is Result.ServerError -> {
                viewModel.loadingState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
            }
            is Result.NetworkError -> {
                viewModel.loadingState.value = UiState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
            }
            is Result.Failure -> {
                viewModel.loadingState.value = UiState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন")
                ErrorLogger.logException(response.exception)
            }
        }
    }
}
