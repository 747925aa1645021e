/*
 * Performs a direct login with phone number, password, device token, app key and session id, then
 * stores a non-null success body in the caller's LiveData on the main thread. Each error kind maps
 * to one view-model message, and only Failure also logs its error.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import app.ui.common.UiState
import app.util.LiveDataUtils
import app.wallet.DirectRegistrationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun directLoginWellera(
    viewModel: WelleraViewModel,
    phoneNumber: String,
    password: String,
    deviceToken: String,
    appKey: String,
    sessionId: String,
    result: MutableLiveData<DirectRegistrationModel>
) {
    val response = viewModel.repository.welleraApi.directLogin(phoneNumber, password, deviceToken, appKey, sessionId)
    // Switches to the main thread because LiveData.value must be set there; by now the login
    // request has already returned.
    withContext(Dispatchers.Main) {
        LiveDataUtils.toggleLoading(false, 0, 2, null, viewModel.state)
        when (response) {
            is Result.Success -> {
                response.data?.let {
                    result.value = it
                }
            }
            is Result.ServerError -> {
                viewModel.state.value = UiState.ShowMessage(viewModel.networkErrorMessage)
            }
            is Result.NetworkError -> {
                viewModel.state.value = UiState.ShowMessage(viewModel.apiErrorMessage)
            }
            is Result.Failure -> {
                viewModel.state.value = UiState.ShowMessage(viewModel.unexpectedErrorMessage)
                ErrorLogger.logException(response.error)
            }
        }
    }
}
