/*
 * Loads an order's details using a bearer token read from AppPrefs, and posts a non-null success
 * body to the caller's LiveData on the main thread. Errors leave that LiveData as it was and only
 * set a message state; failures are also logged.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.network.Result
import prefs.AppPrefs
import app.product3.OrderDetailsModel
import app.ui.common.UiState
import app.util.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchOrderDetails(
    viewModel: WelleraViewModel,
    orderId: Int,
    result: MutableLiveData<OrderDetailsModel>
) {
    // The token is read fresh on every call, so the latest stored value is used; a missing key
    // falls back to the default passed to getString.
    val token = "Bearer " + AppPrefs.pref.getString("welleraUserToken", "")
    val response = viewModel.repository.welleraApi.fetchOrderDetails(orderId,
      token
    )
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
