/*
 * Publishes the shop with the given id using the stored user token, then on the main thread clears
 * the loading flag. A non-null body goes to the caller's LiveData, and a failure is reported as a
 * ShowMessage, with unknown errors also logged.
 */
package wellera.home

import app.util.setLoading
import androidx.lifecycle.MutableLiveData
import shop.model.OnlineShopPublishModel
import app.ui.common.UiState
import prefs.AppPrefs
import logging.ErrorLogger
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WelleraViewModel.onlineShopPublish(
    shopId: Int, liveData: MutableLiveData<OnlineShopPublishModel>
) {
    val token = AppPrefs.welleraUserToken
    // The stored token gets a Bearer prefix here, unlike the image upload, which takes its token
    // as a parameter.
    val bearerToken = "Bearer $token"
    val response = repository.welleraApi.publishOnlineShop(bearerToken, shopId)
    withContext(Dispatchers.Main) {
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
