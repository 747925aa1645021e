package wellera.home

import account.OnlineShopEditUpdateModel
import androidx.lifecycle.MutableLiveData
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import app.network.Result
import prefs.AppPrefs
import app.ui.common.UiState as ViewState

/**
 * Sends the shop edit. shopLiveData changes only on a successful response that has a body; every
 * failure is reported through state as a message instead.
 */
suspend fun WelleraViewModel.shopEditSave(
    shopId: Int,
    shopName: String,
    shopCategoryId: Int,
    timeZoneIso: String,
    userId: Int,
    currencyId: Int,
    priceGroupId: Int,
    statusId: Int,
    shortDescription: String,
    shopLiveData : MutableLiveData<OnlineShopEditUpdateModel>
) {
    // fetching the response from the repository
    val shopProductModelResponse = repository.welleraApi.updateShop(
        shopId = shopId,
        shopName = shopName,
        shopCategoryId = shopCategoryId,
        timeZoneIso = timeZoneIso,
        userId = userId,
        currencyId = currencyId,
        priceGroupId = priceGroupId,
        statusId = statusId,
        shortDescription = shortDescription,
        token = "Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}"

    )
    // results are posted to the UI on the main thread
    withContext(Dispatchers.Main) {
        // Progress is cleared before branching, so every outcome stops the indicator, including a
        // success with no body.
        state.value = ViewState.ProgressState(false)

        when (shopProductModelResponse) {
            // if request is successful then
            is Result.Success -> {
                // A success without a body sets nothing and shows no message.
                shopProductModelResponse.body?.let { liveData ->
                    shopLiveData.value = liveData
                }

            }
            // if server throws an exception or find an issue then we are calling This error UI state.
            is Result.ServerError -> {
                state.value = UiState.ShowMessage(networkErrorMessage)
            }
            is Result.NetworkError -> {
                state.value = UiState.ShowMessage(apiErrorMessage)
            }

            is Result.Failure -> {
                state.value = UiState.ShowMessage(unexpectedErrorMessage)
                // Only this branch logs the error; server and network errors just show a message.
                ErrorLogger.log(shopProductModelResponse.error)
            }
        }
    }


}
