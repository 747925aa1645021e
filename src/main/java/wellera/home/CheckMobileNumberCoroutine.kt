/*
 * Asks the Wellera API about a mobile number, then posts the outcome on the main thread. A success
 * body or a server-error body replaces the caller's LiveData value. Network errors and failures
 * only overwrite the message of a value already there. Every non-success case also sets a message
 * state on the view model.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.mobilecheck.CheckMobileModel
import app.network.Result
import app.ui.common.UiState
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkMobileNumber(
    viewModel: WelleraViewModel,
    mobileNumber: String,
    result: MutableLiveData<CheckMobileModel>
) {
    val response = viewModel.repository.welleraApi.checkMobileNumber(mobileNumber)
    // LiveData.value must be set on the main thread, so all posting waits for this switch; the
    // request above runs in the caller's context.
    withContext(Dispatchers.Main) {
        LiveDataUtils.toggleLoading(false, 0, 2, null, viewModel.state)
        when (response) {
            is Result.Success -> {
                response.data?.let {
                    result.value = it
                }
            }
            is Result.ServerError -> {
                response.error?.let {
                    result.value = it
                }
                viewModel.state.value = UiState.ShowMessage(viewModel.networkErrorMessage)
            }
            is Result.NetworkError -> {
                response.error?.let {
                    // If result has no value yet, the safe call skips this and the error text is
                    // dropped.
                    result.value?.message = it.message.toString()
                }
                viewModel.state.value = UiState.ShowMessage(viewModel.apiErrorMessage)
            }
            is Result.Failure -> {
                response.error?.let {
                    result.value?.message = it.message.toString()
                }
                viewModel.state.value = UiState.ShowMessage(viewModel.unexpectedErrorMessage)
                ErrorLogger.logException(response.error)
            }
        }
    }
}
