/*
 * Sends the login credentials through the API, then on the main thread clears the loading flag. A
 * non-null body goes to the caller's LiveData, and a failure becomes a ShowMessage on the shared
 * state, with unknown errors also logged.
 */
package wellera.home

import app.util.setLoading
import androidx.lifecycle.MutableLiveData
import app.auth.model.LoginModel
import app.ui.common.UiState
import logging.ErrorLogger
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WelleraViewModel.loginWellera(
    loginModel: String,
    passwordModel: String,
    liveData: MutableLiveData<LoginModel>
) {
    val response = repository.welleraApi.login(loginModel, passwordModel)
    withContext(Dispatchers.Main) {
        state.setLoading(false)
        when (response) {
            is NetworkResponse.Success -> {
                // A successful response with a null body updates nothing, so observers see no
                // change.
                response.body?.let { liveData.setValue(it) }
            }

            is NetworkResponse.ServerError -> state.setValue(UiState.ShowMessage(networkErrorMessage))
            is NetworkResponse.NetworkError -> state.setValue(UiState.ShowMessage(apiErrorMessage))
            is NetworkResponse.UnknownError -> {
                state.setValue(UiState.ShowMessage(unexpectedErrorMessage))
                ErrorLogger.log(response.error)
            }
        }
    }
}
