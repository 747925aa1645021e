/*
 * Fetches month-wise EMI data through the repository's dtApi, then on the main thread clears
 * loading and routes the Result: data reaches the caller's LiveData, and errors set a message in
 * the shared state, with a Failure also logged.
 */
package app.emi.collection

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.partner.MonthWiseEmiRequest
import app.partner.MonthWiseEmiResponse
import app.ui.common.UiState
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EmiCollectionViewModel.loadMonthWiseEmi(
    request: MonthWiseEmiRequest,
    data: MutableLiveData<MonthWiseEmiResponse>
) {
    val result = repository.dtApi.loadMonthWiseEmi(request)
    // LiveData is updated on the main thread
    withContext(Dispatchers.Main) {
        // Loading is cleared before the when, so it stops for every outcome, including a success
        // with null data, which sets nothing else.
        LiveDataUtils.showLoading(false, state = state)
        when (result) {
            is Result.Success -> {
                result.data?.let { data.value = it }
            }
            is Result.ServerError -> {
                state.value = UiState.ShowMessage(timeoutMessage)
            }
            is Result.NetworkError -> {
                state.value = UiState.ShowMessage(connectionMessage)
            }
            is Result.Failure -> {
                state.value = UiState.ShowMessage(unknownErrorMessage)
                ErrorLogger.log(result.error)
            }
        }
    }
}
