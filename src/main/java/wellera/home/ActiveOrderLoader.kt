/*
 * Fetches one page of active orders with the stored user token, then on the main thread hides the
 * loading indicator and either publishes the list to the given LiveData or shows an error message
 * through state.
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

suspend fun WelleraViewModel.ActiveOrderLoader(pageNumber: Int,liveData : MutableLiveData<List<AllOrderListModelItem>>){
    val result = repository.welleraApi.fetchActiveOrders(pageNumber,"Bearer ${AppPrefs.pref.getString("welleraUserToken", "")}")
    // LiveData.setValue must run on the main thread, while the fetch above stays on the caller's
    // dispatcher.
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
