/*
 * Turns a finished POH eligibility Result into UI state. The progress indicator is cleared first
 * in every case. A success publishes the response model to the LiveData, and network, server and
 * other failures each show their matching view-model message.
 */
package app.addorder

import androidx.lifecycle.MutableLiveData
import app.network.Result
import app.garberia.MerchantPoHEligibilityCheckResponse
import app.response.GenericResponse
import app.ui.common.UiState
import logging.ErrorLogger

class MerchantPohEligibilityResultCallback(
    val viewModel: AddOrderViewModel,
    val result: Result<GenericResponse<MerchantPoHEligibilityCheckResponse>, Any>,
    val liveData: MutableLiveData<MerchantPoHEligibilityCheckResponse>
) {

    /**
     * Call only on the main thread, since it assigns LiveData.value.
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
                // Only this branch logs, and it logs the failure's error payload.
                ErrorLogger.log(result.error)
            }
        }
    }

}
