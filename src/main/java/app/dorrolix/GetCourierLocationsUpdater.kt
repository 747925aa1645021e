/*
 * Applies the courier location result. Progress is cleared first, a success publishes the returned
 * list, and each failure kind shows the matching shared message from the view model. Failure also
 * logs its exception.
 */
package app.dorrolix

import androidx.lifecycle.MutableLiveData
import app.cod2.SaCounterModel
import logging.ErrorLogger
import app.response.GenericResponse
import app.network.Result
import app.ui.common.UiState

internal fun DorroLixViewModel.getCourierLocationsUpdater(result: Result<GenericResponse<List<SaCounterModel>>, Any>, locationsLiveData: MutableLiveData<List<SaCounterModel>>) {
    uiState.value = UiState.ProgressState(false)
    when(result) {
        is Result.Success -> {
            // A null model is ignored, so observers keep whatever list they last received and see
            // no message.
            result.data.model?.let {
                locationsLiveData.value = it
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
