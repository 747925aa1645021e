/*
 * Turns the result of the instant COD order call into UI updates. The progress indicator is
 * cleared first, so it clears whatever the outcome. A success then publishes the returned list,
 * and each error kind shows one of the view model's shared messages.
 */
package app.dorrolix

import androidx.lifecycle.MutableLiveData
import app.cod2.InstantCodOrderResponse
import logging.ErrorLogger
import app.response.GenericResponse
import app.network.Result
import app.ui.common.UiState

internal fun DorroLixViewModel.addInstantCodOrderUpdater(result: Result<GenericResponse<List<InstantCodOrderResponse>>, Any>, resultLiveData: MutableLiveData<List<InstantCodOrderResponse>>) {
    uiState.value = UiState.ProgressState(false)
    when(result) {
        is Result.Success -> {
            // A success whose model is null leaves resultLiveData unchanged and shows no message,
            // so observers keep the last list they received.
            result.data.model?.let { data ->
                resultLiveData.value = data
            }
        }
        is Result.ServerError -> {
            uiState.value = UiState.ShowMessage(serverErrorMessage)
        }
        is Result.NetworkError -> {
            uiState.value = UiState.ShowMessage(networkErrorMessage)
        }
        is Result.Failure -> {
            uiState.value = UiState.ShowMessage(unknownErrorMessage)
            ErrorLogger.log(result.exception)
        }
    }
}
