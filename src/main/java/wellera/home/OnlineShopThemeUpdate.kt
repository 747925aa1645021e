/*
 * Sends a theme change through updateTheme and publishes the result, and a small class wraps that
 * call. The extension function suspends for the request, then on the main thread clears loading
 * and puts the returned model into online_shop_model or an error message into state. The class
 * stores its arguments and forwards them when invoked.
 */
package wellera.home

import app.account3.OnlineShopUpdateThemeModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import prefs.AppPrefs
import app.ui.common.UiState
import app.util.setLoading

suspend fun WelleraViewModel.onlineShopThemeUpdate(
    id: Int,
    id2: Int,
    online_shop_model: MutableLiveData<OnlineShopUpdateThemeModel>
) {
    // Unlike the other updates, this call takes the Bearer token as its last argument, after id
    // and id2.
    val data = repository.welleraApi.updateTheme(
        id,
        id2,
        "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}"
    )
    withContext(Dispatchers.Main) {
        state.setLoading(false)
        when (data) {
            is Result.Success -> {
                data.value?.let {
                    online_shop_model.value = it
                }
            }

            is Result.ServerError -> state.value = UiState.ShowMessage(networkErrorMessage)
            is Result.NetworkError -> state.value = UiState.ShowMessage(apiErrorMessage)
            is Result.Failure -> {
                state.value = UiState.ShowMessage(unexpectedErrorMessage)
                ErrorLogger.log(data.error)
            }
        }
    }
}

/** Applies a theme to the shop ([onlineShopThemeUpdate]); run from a coroutine of the themes screen. */
class OnlineShopThemeUpdate(
    private val viewModel: WelleraViewModel,
    private val shopId: Int,
    private val themeId: Int,
    private val result: MutableLiveData<OnlineShopUpdateThemeModel>
) {
    /**
     * shopId goes in as id and themeId as id2.
     */
    suspend operator fun invoke() = viewModel.onlineShopThemeUpdate(shopId, themeId, result)
}
