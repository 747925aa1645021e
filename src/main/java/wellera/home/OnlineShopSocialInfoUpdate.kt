/*
 * Sends fb, insta and tw for the given id to updateSocialInfo, then on the main thread clears
 * loading and puts either the returned model into online_shop_model or an error message into
 * state.
 */
package wellera.home

import app.account2.OnlineShopUpdateSocialModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import prefs.AppPrefs
import app.ui.common.UiState
import app.util.setLoading

suspend fun WelleraViewModel.onlineShopSocialInfoUpdate(
    id: Int,
    fb: String,
    insta: String,
    tw: String,
    online_shop_model: MutableLiveData<OnlineShopUpdateSocialModel>
) {
    val data = repository.welleraApi.updateSocialInfo(
        "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}",
        id,
        fb,
        insta,
        tw
    )
    // LiveData values are set inside this block, so the switch to Main comes first; loading is
    // cleared before the branch so that every outcome ends it.
    withContext(Dispatchers.Main) {
        state.setLoading(false)
        when (data) {
            is Result.Success -> {
                // A Success whose value is null leaves online_shop_model untouched and shows no
                // message.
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
