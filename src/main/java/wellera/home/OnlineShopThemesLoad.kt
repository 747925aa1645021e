/*
 * Fetches the theme list with getThemes and publishes it to a LiveData, and a class shaped as a
 * coroutine block wraps that fetch. After the request the work moves to the main thread, clears
 * loading, and posts either the list or an error message to state.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import prefs.AppPrefs
import theme.ThemeListModel
import app.ui.common.UiState
import app.util.setLoading

suspend fun WelleraViewModel.onlineShopThemes(
    online_shop_model: MutableLiveData<List<ThemeListModel>>
) {
    val data = repository.welleraApi.getThemes(
        "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}"
    )
    withContext(Dispatchers.Main) {
        state.setLoading(false)
        when (data) {
            is Result.Success -> {
                // An empty list is still posted; only a null value leaves the LiveData unchanged.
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

/** The coroutine body that loads the themes ([onlineShopThemes]), started from the themes screen. */
class OnlineShopThemesLoad(
    private val viewModel: WelleraViewModel,
    private val themes: MutableLiveData<List<ThemeListModel>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Both the scope argument and the constructor's completion are ignored; invoking only runs
     * onlineShopThemes with the stored LiveData.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.onlineShopThemes(themes)
}
