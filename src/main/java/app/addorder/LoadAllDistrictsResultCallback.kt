/*
 * Maps a finished district lookup Result onto UI state. Progress is always turned off first. A
 * success then publishes the district list to the LiveData, and each error kind shows its own
 * view-model message.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.delivery3.DistrictData
import app.network.Result
import app.response.GenericResponse
import app.ui.common.UiState
import logging.ErrorLogger

class LoadAllDistrictsResultCallback(
    val viewModel: AddOrderViewModel,
    val result: Result<GenericResponse<List<DistrictData>>, Any>,
    val liveData: MutableLiveData<List<DistrictData>>
) {

    /**
     * Must run on the main thread, because it assigns LiveData values directly.
     */
    operator fun invoke() {
        viewModel.uiState.value = UiState.ProgressState(false)

        when (result) {
            is Result.Success -> {
                liveData.value = result.data.model
            }
            is Result.NetworkError -> {
                viewModel.uiState.value = UiState.ShowMessage(viewModel.networkErrorMessage)
            }
            is Result.ServerError -> {
                viewModel.uiState.value = UiState.ShowMessage(viewModel.serverErrorMessage)
            }
            is Result.Failure -> {
                viewModel.uiState.value = UiState.ShowMessage(viewModel.failureMessage)
                // Only the Failure case is logged; network and server errors only show a message.
                ErrorLogger.log(result.error)
            }
        }
    }

}
