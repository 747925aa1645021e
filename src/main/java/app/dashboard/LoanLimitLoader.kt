/*
 * Requests the allowed loan limit from dtPythonApi and converts the adapter's NetworkResponse into
 * the app's Result type. It then hands the Result to a handler on the main dispatcher. The handler
 * turns progress off, posts the body on success, shows a message for each error kind, and logs
 * Failure.
 */
package app.dashboard

import androidx.lifecycle.MutableLiveData
import app.mtb.payload.GetAllowedLoanLimitRequest
import app.mtb.payload.GetAllowedLoanLimitResponse
import app.network.Result
import com.haroldadmin.cnradapter.NetworkResponse
import app.ui.common.UiState as ViewState
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoanLimitLoader(
    viewModel: DashboardViewModel,
    request: GetAllowedLoanLimitRequest,
    liveData: MutableLiveData<GetAllowedLoanLimitResponse>,
){
    // Each adapter case maps one-to-one. UnknownError becomes Failure, so it is the only case that
    // reaches ErrorLogger.
    val result = when (val response = viewModel.appRepository.dtPythonApi.getLoanLimit(request)) {
        is NetworkResponse.Success -> Result.Success(response.body)
        is NetworkResponse.ServerError -> Result.ServerError(response.body, response.code)
        is NetworkResponse.NetworkError -> Result.NetworkError(response.error)
        is NetworkResponse.UnknownError -> Result.Failure(response.error)
    }
    withContext(Dispatchers.Main) {
        // Runs on Main because the handler assigns LiveData.value.
        LoanLimitResultHandler(viewModel, result, liveData)
    }
}

fun LoanLimitResultHandler(
        viewModel: DashboardViewModel,
        result: Result<GetAllowedLoanLimitResponse, Any>,
        liveData: MutableLiveData<GetAllowedLoanLimitResponse>
){
    viewModel.loading.value = ViewState.ProgressState(false)
    when(result) {
        is Result.Success -> {
            // A null body posts nothing, though the progress state was already cleared above.
            result.data?.let { liveData.value = it }
        }
        is Result.ServerError -> viewModel.loading.value = ViewState.ShowMessage("দুঃখিত, এই মুহূর্তে আমাদের সার্ভার কানেকশনে সমস্যা হচ্ছে, কিছুক্ষণ পর আবার চেষ্টা করুন")
        is Result.NetworkError -> viewModel.loading.value = ViewState.ShowMessage("দুঃখিত, এই মুহূর্তে আপনার ইন্টারনেট কানেকশনে সমস্যা হচ্ছে")
        is Result.Failure -> { viewModel.loading.value = ViewState.ShowMessage("কোথাও কোনো সমস্যা হচ্ছে, আবার চেষ্টা করুন") ; ErrorLogger.log(result.exception) }
    }
}
