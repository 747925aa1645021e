/*
 * Sends a new logo for the shop with the given id, then on the main thread clears the loading
 * flag. A non-null body goes to the caller's LiveData, and a failure is reported as a ShowMessage
 * on the shared state.
 */
package wellera.home

import app.util.setLoading
import androidx.lifecycle.MutableLiveData
import app.shop.model.OnlineShopUpdateLogoModel
import app.ui.common.UiState
import logging.ErrorLogger
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WelleraViewModel.onlineShopLogo(
    shopId: Int,
    body: String,
    logo: String,
    liveData: MutableLiveData<OnlineShopUpdateLogoModel>
) {
    val response = repository.welleraApi.updateOnlineShopLogo(shopId, body, logo)
    withContext(Dispatchers.Main) {
        // The loading flag is cleared before the branch, so it ends on success and on every error
        // kind alike.
        state.setLoading(false)
        when (response) {
            is NetworkResponse.Success -> {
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
