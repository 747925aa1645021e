/*
 * Checks whether POH applies for a mobile number and area, then reports the answer or an error on
 * the main thread. Loading is hidden before the outcome is handled.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.garberia.PohApplicableResponse
import logging.ErrorLogger
import app.network.Result
import kotlinx.coroutines.Dispatchers
import app.network.toResult
import kotlinx.coroutines.withContext

suspend fun AddOrderViewModel.loadPohApplicable(
    mobileNo: String,
    areaId: Int,
    resultLiveData: MutableLiveData<PohApplicableResponse>
) {
    val response = repository.coreApi.getPohApplicable(mobileNo, areaId).toResult()
    withContext(Dispatchers.Main) {
        uiState.showLoading(false)
        when (response) {
            is Result.Success -> {
                resultLiveData.processResponse(response.response)
            }

            is Result.ServerError -> {
                // A server error shows the view model's POH-specific message instead of a generic
                // one.
                uiState.showMessage(pohErrorMessage)
            }

            is Result.NetworkError -> {
                uiState.showMessage(networkErrorMessage)
            }

            is Result.Failure -> {
                uiState.showMessage(unknownErrorMessage)
                // Only Failure carries an exception, so only that branch logs.
                ErrorLogger.logError(response.exception)
            }
        }
    }
}
