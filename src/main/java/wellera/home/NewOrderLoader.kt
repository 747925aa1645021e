/*
 * Fetches one page of new orders using the token stored in preferences, then switches to the main
 * thread to hide the loading indicator and either publish the list to the given LiveData or report
 * the error through state.
 */
package wellera.home

import app.util.LiveDataUtils.showLoading
import androidx.lifecycle.MutableLiveData
import app.network.Result
import logging.ErrorLogger
import app.order.model.AllOrderListModelItem
import prefs.AppPrefs
import app.ui.common.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WelleraViewModel.NewOrderLoader(pageNumber: Int,liveData : MutableLiveData<List<AllOrderListModelItem>>){
    // The token is reread on every call, so a newly saved token applies to the next request.
    val result = repository.welleraApi.fetchNewOrders(pageNumber,"Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}")
    withContext(Dispatchers.Main) {
        showLoading(false, state = state)
        when (result) {
            is Result.ServerError -> state.setValue(UiState.ShowMessage(networkErrorMessage))
            is Result.NetworkError -> state.setValue(UiState.ShowMessage(apiErrorMessage))
            is Result.Failure -> {
                state.setValue(UiState.ShowMessage(unexpectedErrorMessage))
                ErrorLogger.log(result.exception)
            }

            is Result.Success -> result.data?.let { orders ->
                liveData.setValue(orders)
            }
        }

    }
}
