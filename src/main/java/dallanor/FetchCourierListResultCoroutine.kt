/*
 * Clears the loading state for every courier-list result, then publishes the list on success or
 * logs the throwable on an unexpected Failure. Server and network errors fall into the empty
 * branch and show no message.
 */
package dallanor

import androidx.lifecycle.MutableLiveData
import app.courier2.CourierModel
import logging.ErrorLogger
import app.network.Result
import app.response.GenericResponse
import app.ui.common.UiState

fun fetchCourierListResultCoroutine(
    viewModel: DalbeRenViewModel,
    result: Result<GenericResponse<List<CourierModel>>, Any>,
    liveData: MutableLiveData<List<CourierModel>>
) {
    viewModel.uiState.value = UiState.Loading(false)
    when (result) {
        is Result.Success -> {
            // A null model leaves the LiveData's previous value in place.
            if (result.data.model != null) {
                liveData.value = result.data.model
            }
        }
        is Result.Failure -> {
            ErrorLogger.log(result.throwable)
        }
        else -> {}
    }
}
