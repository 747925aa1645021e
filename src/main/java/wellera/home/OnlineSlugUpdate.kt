/*
 * Sends a new slug for the given id through updateSlug, then on the main thread clears loading and
 * puts either the SlugUpdateResponse into online_shop_model or an error message into state.
 */
package wellera.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import prefs.AppPrefs
import app.slug.SlugUpdateResponse
import app.ui.common.UiState
import app.util.setLoading

suspend fun WelleraViewModel.onlineSlugUpdate(
    id: Int,
    slug: String,
    online_shop_model: MutableLiveData<SlugUpdateResponse>
) {
    // The Bearer token is read from AppPrefs under welleraUserToken and goes first, before id and
    // slug.
    val data = repository.welleraApi.updateSlug(
        "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}",
        id, slug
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
                // Only Failure carries an error to log; the other two error kinds just show a
                // message.
                ErrorLogger.log(data.error)
            }
        }
    }
}
